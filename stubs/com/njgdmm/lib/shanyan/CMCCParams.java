// Stand-in for the maker's carrier one-tap login SDK (com.njgdmm.lib.shanyan, not served): the
// settings of its authorization page, which the stand-in does not draw.
package com.njgdmm.lib.shanyan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CMCCParams {

    public static class Builder {

        public Builder context(Context context) {
            return this;
        }

        public Builder logoDrawable(Drawable drawable) {
            return this;
        }

        public Builder loadingView(View view) {
            return this;
        }

        public Builder otherLoginListener(View.OnClickListener listener) {
            return this;
        }

        public Builder userProtocolUrl(String url) {
            return this;
        }

        public CMCCParams build() {
            return new CMCCParams();
        }
    }
}
