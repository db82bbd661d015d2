package d.b.f.a.a;

import android.content.Context;

/**
 * Plain stand-in for the initialiser of a library that is not part of this project: it does
 * nothing.
 */
public final class c_2 {

    public static void a(Context context) { }
}
