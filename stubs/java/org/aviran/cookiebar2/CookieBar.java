// Stand-in for CookieBar (org.aviran.cookiebar2): a banner laid over the activity's content, either a
// custom layout (with its initializer) or icon/title/message/action; it hides after its duration.
package org.aviran.cookiebar2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

/**
 * The Builder collects a banner's settings, and each show() call adds one tagged FrameLayout to
 * the activity's content view, so several cookies can stack at once. A cookie leaves through
 * remove() when its timer fires, when it is swiped past a third of its width, when its action is
 * tapped or when dismiss(activity) runs. remove() also drops the pending timer, which was posted
 * with the cookie itself as its token.
 */
public final class CookieBar {
  public static final int TOP = Gravity.TOP;

  public static final int BOTTOM = Gravity.BOTTOM;

  private static final String TAG = "cookiebar";

  private static final Handler HANDLER = new Handler(Looper.getMainLooper());

  public interface CustomViewInitializer {
    void initView(View view);
  }

  public interface OnActionClickListener {
    void onClick();
  }

  private CookieBar() {
  }

  public static Builder build(Activity activity) {
    return new Builder(activity);
  }

  /** Removes every cookie shown over the activity. */
  public static void dismiss(Activity activity) {
    ViewGroup content = activity.findViewById(android.R.id.content);
    if (content == null) return;
    for (int i = content.getChildCount() - 1; i >= 0; i--) {
      if (TAG.equals(content.getChildAt(i).getTag())) remove(content.getChildAt(i));
    }
  }

  private static void remove(View cookie) {
    HANDLER.removeCallbacksAndMessages(cookie);
    if (cookie.getParent() instanceof ViewGroup) ((ViewGroup) cookie.getParent()).removeView(cookie);
  }

  public static final class Builder {
    private final Activity activity;
    private String title;
    private String message;
    private String actionText;
    private OnActionClickListener action;
    private CustomViewInitializer initializer;
    private int position = TOP;
    private long duration = 2000;
    private int icon;
    private int backgroundColor;
    private int layoutId;
    private boolean autoDismiss = true;
    private boolean swipeToDismiss = true;

    Builder(Activity activity) {
      this.activity = activity;
    }

    public Builder setTitle(String title) { this.title = title; return this; }

    public Builder setTitle(int titleRes) { return setTitle(activity.getString(titleRes)); }

    public Builder setMessage(String message) { this.message = message; return this; }

    public Builder setMessage(int messageRes) { return setMessage(activity.getString(messageRes)); }

    public Builder setCookiePosition(int position) { this.position = position; return this; }

    public Builder setDuration(long duration) { this.duration = duration; return this; }

    public Builder setIcon(int iconRes) { this.icon = iconRes; return this; }

    public Builder setBackgroundColor(int colorRes) { this.backgroundColor = colorRes; return this; }

    public Builder setCustomView(int layoutRes) { this.layoutId = layoutRes; return this; }

    public Builder setCustomViewInitializer(CustomViewInitializer initializer) { this.initializer = initializer; return this; }

    public Builder setAction(String text, OnActionClickListener action) { this.actionText = text; this.action = action; return this; }

    public Builder setEnableAutoDismiss(boolean enable) { this.autoDismiss = enable; return this; }

    public Builder setSwipeToDismiss(boolean enable) { this.swipeToDismiss = enable; return this; }

    /**
     * Cookies appear and disappear at once here, unlike CookieBar, which slides them in and out.
     */
    public void show() {
      ViewGroup content = activity.findViewById(android.R.id.content);
      final FrameLayout cookie = new FrameLayout(activity);
      cookie.setTag(TAG);
      cookie.setClickable(true);
      cookie.setElevation(dp(24));
      View view = layoutId != 0 ? LayoutInflater.from(activity).inflate(layoutId, cookie, false) : defaultView(cookie);
      cookie.addView(view);
      if (swipeToDismiss) cookie.setOnTouchListener(new View.OnTouchListener() {
        float downX;

        @Override
        public boolean onTouch(View v, MotionEvent e) {
          if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downX = e.getRawX();
          else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) v.setTranslationX(e.getRawX() - downX);
          else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (Math.abs(v.getTranslationX()) > v.getWidth() / 3f) remove(v);
            else v.setTranslationX(0);
          }
          return true;
        }
      });
      content.addView(cookie, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, position == BOTTOM ? Gravity.BOTTOM : Gravity.TOP));
      if (initializer != null && layoutId != 0) initializer.initView(view);
      if (autoDismiss) HANDLER.postAtTime(() -> remove(cookie), cookie, android.os.SystemClock.uptimeMillis() + duration);
    }

    private View defaultView(final FrameLayout cookie) {
      LinearLayout row = new LinearLayout(activity);
      row.setGravity(Gravity.CENTER_VERTICAL);
      row.setPadding(dp(16), dp(16), dp(16), dp(16));
      row.setBackgroundColor(backgroundColor != 0 ? ContextCompat.getColor(activity, backgroundColor) : Color.DKGRAY);
      if (icon != 0) {
        ImageView image = new ImageView(activity);
        image.setImageResource(icon);
        row.addView(image, new LinearLayout.LayoutParams(dp(40), dp(40)));
      }
      LinearLayout texts = new LinearLayout(activity);
      texts.setOrientation(LinearLayout.VERTICAL);
      texts.setPadding(dp(12), 0, dp(12), 0);
      if (title != null) {
        TextView t = text(title);
        t.setTypeface(Typeface.DEFAULT_BOLD);
        texts.addView(t);
      }
      if (message != null) texts.addView(text(message));
      row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
      if (actionText != null) {
        TextView button = text(actionText);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setOnClickListener(v -> {
          if (action != null) action.onClick();
          remove(cookie);
        });
        row.addView(button);
      }
      return row;
    }

    private TextView text(String s) {
      TextView t = new TextView(activity);
      t.setText(s);
      t.setTextColor(Color.WHITE);
      return t;
    }

    private int dp(int v) {
      return Math.round(v * activity.getResources().getDisplayMetrics().density);
    }
  }
}
