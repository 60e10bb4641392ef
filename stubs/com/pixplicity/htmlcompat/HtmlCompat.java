// Stand-in for Pixplicity HtmlCompat: the one call the code makes, answered by android.text.Html.
package com.pixplicity.htmlcompat;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

public class HtmlCompat {
    public static final int FROM_HTML_MODE_LEGACY = Html.FROM_HTML_MODE_LEGACY;

    public static Spanned fromHtml(Context context, String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
