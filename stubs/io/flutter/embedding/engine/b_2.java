package io.flutter.embedding.engine;

import e.b.d.a.c_2;

/**
 * Stand-in for Flutter's engine (FlutterEngine), which can't be had here: h() gives its Dart executor,
 * whose g() gives the messenger between the app's channels and the Dart side.
 */
public class b_2 {
    /**
     * The engine is built with no Context or native code, unlike FlutterEngine's constructors.
     */
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor h() {
        return dartExecutor;
    }

    public static class DartExecutor {
        private final c_2 messenger = new c_2();

        public c_2 g() {
            return messenger;
        }
    }
}
