package com.quavaren.hubbard.video

/**
 * %% escapes percent signs for String.format, and %1$s takes the embed URL. The 56.25% top padding
 * (9/16) keeps the frame at 16:9.
 */
private const val EMBED_WRAPPER = """
    <html><body style="background-color:#000000;">
        <div style="padding:56.25%% 0 0 0;position:relative;">
            <iframe src="%1${'$'}s" frameborder="0" allow="autoplay; fullscreen; picture-in-picture" allowfullscreen style="position:absolute;top:0;left:0;width:100%%;height:100%%;">
            </iframe>
        </div>
    </body></html>
"""

private const val LANDSCAPE_RATIO = "W,16:9"
