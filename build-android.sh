#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after copy-dependencies has put the AARs in
# target/aars/<scope>. Unpacks each AAR's classes onto the class path (target/classes, or
# target/test-classes for test-scope AARs), links all resources with Debian's aapt into R.java and
# target/resources.ap_, and writes the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
gen=$target/generated-sources/r
exploded=$target/aars-exploded
rm -rf "$gen" "$exploded"
mkdir -p "$gen" "$exploded" "$target/classes" "$target/test-classes" "$target/generated-test-resources/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aars/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    dir=$exploded/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    classes=$target/classes
    [ "$scope" = test ] && classes=$target/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d "$classes"
    done
    [ "$scope" = test ] && continue
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.brinezo.afzali
EOF
