// Stand-in for SimpleTooltip (io.github.douglasjunior.androidSimpleTooltip): its text in a PopupWindow
// next to the anchor view; a touch on it or outside it dismisses it.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows the builder's text in a popup under the anchor, or above it for TOP; unlike SimpleTooltip,
 * it draws no arrow and puts every other gravity, START and END included, below the anchor.
 */
public class SimpleTooltip {
  private final PopupWindow popup;
  private final TextView view;
  private final View anchor;
  private final int gravity;

  private SimpleTooltip(Builder builder) {
    anchor = builder.anchor;
    gravity = builder.gravity;
    view = new TextView(builder.context);
    view.setText(builder.text);
    view.setTextColor(Color.WHITE);
    view.setBackgroundColor(Color.DKGRAY);
    int pad = Math.round(8 * builder.context.getResources().getDisplayMetrics().density);
    view.setPadding(pad, pad, pad, pad);
    view.setOnClickListener(v -> dismiss());
    popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    popup.setOutsideTouchable(true);
    if (!builder.animated) popup.setAnimationStyle(0);
  }

  public void show() {
    if (popup.isShowing() || anchor.getWindowToken() == null) return;
    if (gravity == Gravity.TOP) {
      view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
      popup.showAsDropDown(anchor, 0, -(anchor.getHeight() + view.getMeasuredHeight()));
    } else {
      popup.showAsDropDown(anchor);
    }
  }

  public void dismiss() {
    if (popup.isShowing()) popup.dismiss();
  }

  public static class Builder {
    private final Context context;
    private View anchor;
    private CharSequence text;
    private int gravity = Gravity.BOTTOM;
    private boolean animated = true;

    public Builder(Context context) { this.context = context; }

    public Builder anchorView(View anchor) { this.anchor = anchor; return this; }

    public Builder text(CharSequence text) { this.text = text; return this; }

    public Builder gravity(int gravity) { this.gravity = gravity; return this; }

    /** No dimming overlay is drawn, so the overlay is always transparent. */
    public Builder transparentOverlay(boolean transparentOverlay) { return this; }

    public Builder animated(boolean animated) { this.animated = animated; return this; }

    public SimpleTooltip build() { return new SimpleTooltip(this); }
  }
}
