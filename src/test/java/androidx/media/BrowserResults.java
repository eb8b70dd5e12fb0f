/*
 * Placed in the androidx.media package so it can subclass Result and override onResultSent, both
 * package-private there; whatever the browser service sends is handed straight to the receiver.
 */
package androidx.media;

import java.util.function.Consumer;

/**
 * What a media browser client receives from onLoadChildren, for tests (the Result constructor is
 * package-private).
 */
public final class BrowserResults {
    private BrowserResults() {}

    public static <T> MediaBrowserServiceCompat.Result<T> to(Consumer<T> receiver) {
        return new MediaBrowserServiceCompat.Result<T>("test") {
            @Override
            void onResultSent(T result) {
                receiver.accept(result);
            }
        };
    }
}
