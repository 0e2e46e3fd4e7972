// Stand-in for TouchImageView (com.ortiz.touchview): an ImageView that layouts can hold.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Unlike the library's TouchImageView, this has no pinch zoom or panning: images show as in a
 * plain ImageView.
 */
public class TouchImageView extends ImageView {
  public TouchImageView(Context context) {
    super(context);
  }

  public TouchImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
