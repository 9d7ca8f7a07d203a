package io.flutter.embedding.android;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import io.flutter.embedding.engine.b_2;

/**
 * Stand-in for Flutter's host activity (FlutterActivity), as Flutter's engine can't be had here. It is
 * a lifecycle owner, and makes its engine in onCreate and hands it to z before a subclass goes on.
 */
public class e_2 extends ComponentActivity {
    private b_2 engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new b_2();
        // The base z does nothing here; FlutterActivity's configureFlutterEngine registers the
        // generated plugins.
        z(engine);
    }

    /** Where the engine is configured: subclasses set up their channels on it. */
    public void z(b_2 flutterEngine) {
    }

    /** Flutter's engine does its part of this call; the stand-in has nothing to do. */
    public void b() {
    }

    /** The engine this screen runs, for the Dart side (tests, the README's start). */
    public b_2 getFlutterEngine() {
        return engine;
    }
}
