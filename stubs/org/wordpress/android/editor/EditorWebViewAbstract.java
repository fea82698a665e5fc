// Stand-in for the WordPress editor's web view (org.wordpress.android.editor, not served): a page
// over the framework WebView with an editable title and body; the page reports what is typed back
// through its JavaScript bridge (onInput), and the app adds to the body with insertHtml.
package org.wordpress.android.editor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class EditorWebViewAbstract extends WebView {

    private String mTitle = "";
    private String mContent = "";

    public EditorWebViewAbstract(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "editor");
        render();
    }

    /** Called by the page as the user types. */
    @JavascriptInterface
    public void onInput(String title, String contentHtml) {
        mTitle = title;
        mContent = contentHtml;
    }

    public String getTitleText() {
        return mTitle;
    }

    public String getContentHtml() {
        return mContent;
    }

    /** Adds to the end of the body (text, an image, a link) as HTML. */
    public void insertHtml(String html) {
        mContent += html;
        render();
    }

    private void render() {
        loadDataWithBaseURL(null, "<div id=t contenteditable oninput=s()>" + TextUtils.htmlEncode(mTitle)
                + "</div><hr><div id=c contenteditable oninput=s()>" + mContent
                + "</div><script>function s(){editor.onInput(t.innerText,c.innerHTML)}</script>", "text/html", "utf-8", null);
    }
}
