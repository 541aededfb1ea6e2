// Stand-in for the NetEase quick-login SDK (a carrier sign-in service, not served). It answers as a
// phone without carrier login does, unless a test sets the carrier's answer.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.netease.nis.quicklogin.listener.CustomViewListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The auth page's look: each setting under its builder's name, and the custom views. */
public class UnifyUiConfig {
    private final Map<String, Object> settings;
    private final List<View> customViews;

    private UnifyUiConfig(Map<String, Object> settings, List<View> customViews) {
        this.settings = settings;
        this.customViews = customViews;
    }

    public Object get(String setting) {
        return settings.get(setting);
    }

    public List<View> getCustomViews() {
        return customViews;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final Map<View, CustomViewListener> customViews = new LinkedHashMap<>();

        private Builder set(String setting, Object value) {
            settings.put(setting, value);
            return this;
        }

        public Builder setLogoIconDrawable(Drawable logo) {
            return set("logoIconDrawable", logo);
        }

        public Builder setLoginBtnBackgroundRes(String drawableName) {
            return set("loginBtnBackgroundRes", drawableName);
        }

        public Builder setDialogMode(boolean dialog, int width, int height, int x, int y, boolean bottom) {
            return set("dialogMode", new Object[] {dialog, width, height, x, y, bottom});
        }

        public Builder setPrivacyProtocolColor(int color) {
            return set("privacyProtocolColor", color);
        }

        public Builder setPrivacyMarginLeft(int margin) {
            return set("privacyMarginLeft", margin);
        }

        public Builder setPrivacyMarginRight(int margin) {
            return set("privacyMarginRight", margin);
        }

        public Builder setPrivacyState(boolean checked) {
            return set("privacyState", checked);
        }

        public Builder setPrivacyTextMarginLeft(int margin) {
            return set("privacyTextMarginLeft", margin);
        }

        public Builder setSloganColor(int color) {
            return set("sloganColor", color);
        }

        public Builder setLoginBtnWidth(int width) {
            return set("loginBtnWidth", width);
        }

        public Builder setLoginBtnHeight(int height) {
            return set("loginBtnHeight", height);
        }

        public Builder setPrivacyBottomYOffset(int offset) {
            return set("privacyBottomYOffset", offset);
        }

        public Builder setCheckedImageName(String drawableName) {
            return set("checkedImageName", drawableName);
        }

        public Builder setUnCheckedImageName(String drawableName) {
            return set("unCheckedImageName", drawableName);
        }

        /**
         * viewId and type are ignored here, so every custom view goes into one list, while the
         * NetEase SDK uses type to place the view in the title bar or the body of the auth page.
         */
        public Builder addCustomView(View view, String viewId, int type, CustomViewListener listener) {
            customViews.put(view, listener);
            return this;
        }

        /** Each custom view, pressed on the auth page, tells its listener. */
        public UnifyUiConfig build(Context context) {
            customViews.forEach((view, listener) -> view.setOnClickListener(v -> listener.onClick(context, v)));
            return new UnifyUiConfig(settings, new ArrayList<>(customViews.keySet()));
        }
    }
}
