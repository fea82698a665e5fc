// Stand-in for the maker's carrier one-tap login SDK (com.njgdmm.lib.shanyan, not served).
package com.njgdmm.lib.shanyan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CMCCParams {

    Context context;
    Drawable logoDrawable;
    View loadingView;
    View.OnClickListener otherLoginListener;
    String userProtocolUrl;

    public static class Builder {
        private final CMCCParams params = new CMCCParams();

        public Builder context(Context context) {
            params.context = context;
            return this;
        }

        public Builder logoDrawable(Drawable drawable) {
            params.logoDrawable = drawable;
            return this;
        }

        public Builder loadingView(View view) {
            params.loadingView = view;
            return this;
        }

        public Builder otherLoginListener(View.OnClickListener listener) {
            params.otherLoginListener = listener;
            return this;
        }

        public Builder userProtocolUrl(String url) {
            params.userProtocolUrl = url;
            return this;
        }

        public CMCCParams build() {
            return params;
        }
    }
}
