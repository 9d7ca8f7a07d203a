package e.b.c;

import android.app.Application;

/**
 * Stand-in for Flutter's application base (FlutterApplication): Flutter's engine can't be had here,
 * so it is a plain Application.
 */
public class a_2 extends Application {
}
