/*
 * Drives the real launch path under Robolectric and prints MainPage as indented text. The splash
 * is created, its delayed start is allowed to fire, and the started Intent builds MainPage, whose
 * title, views and toolbar menu go to standard output.
 */
package com.brinezo.afzali;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brinezo.afzali.pages.MainPage;
import com.brinezo.afzali.pages.SplashPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The app's start, run on purpose with mvn test -Dtest=AppStart: AppController, the launcher
 * SplashPage, then MainPage's screen as printed text. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        SplashPage splash = Robolectric.buildActivity(SplashPage.class).setup().get();
        // Two seconds of idle main looper pass SplashPage's 1500 ms delay, so the runnable has
        // already started the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();

        MainPage page = Robolectric.buildActivity(MainPage.class, next).setup().get();
        System.out.println("== " + page.getSupportActionBar().getTitle() + " ==");
        print(page.findViewById(android.R.id.content), "");
        Menu menu = ((Toolbar) page.findViewById(R.id.action_bar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("menu: " + menu.getItem(i).getTitle());
        }
    }

    private static void print(View view, String indent) {
        if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of a clickable group get "[button] " added to their indent, and the
                // prefix builds up through nested clickable groups.
                print(group.getChildAt(i), view.isClickable() ? indent + "[button] " : indent);
            }
        }
    }
}
