/*
 * Loads a drawable through Glide at the view's measured size and sets the result as that view's
 * background, with optional rounded corners. When the view has not been measured yet (width and
 * height both zero), the load waits for the first layout change, and the listener removes itself
 * so the load runs only once. Per-corner radii go through RoundedCornerTransform, while a single
 * radius uses CenterCrop followed by Glide's RoundedCorners. Each path finishes in a CustomTarget
 * that writes the background using the call the running API level supports.
 */
package com.qd.eic.applets.widget;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class BackgroundLoader {

  /**
   * Passes the four radii unchanged to RoundedCornerTransform. The corner-free path is chosen only
   * when every radius is exactly 0.0f, so a radius of 0.1f still takes the transformed path.
   * Unlike setRoundedBackground, the corner-free path applies no CenterCrop.
   */
  public static void setCornerRadiiBackground(View target, Drawable image, float topLeftRadius,
      float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
    if (topLeftRadius == 0 && topRightRadius == 0 && bottomLeftRadius == 0
        && bottomRightRadius == 0) {
      // The load is deferred only when both sizes are zero. If just one is zero, the load runs
      // immediately with that zero size in the override.
      if (target.getMeasuredWidth() == 0 && target.getMeasuredHeight() == 0) {
        target.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
          @Override public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4,
              int i5, int i6, int i7) {
            // Removing the listener first means later relayouts don't start new loads for the same
            // call.
            target.removeOnLayoutChangeListener(this);
            // Glide.with(View) ties the request to the view's host lifecycle. The override makes
            // Glide decode at the size the view was given by layout.
            Glide.with(target)
                .load(image)
                .override(target.getMeasuredWidth(), target.getMeasuredHeight())
                .into(new CustomTarget<Drawable>() {
                  @Override public void onResourceReady(Drawable bitmap,
                      Transition<? super Drawable> transition) {
                    // setBackground only exists from API 16 (JELLY_BEAN), so API 16 and below use
                    // the deprecated setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                      target.setBackgroundDrawable(bitmap);
                    } else {
                      target.setBackground(bitmap);
                    }
                  }

                  // Nothing is done here, so the view keeps whatever background it already has
                  // when Glide clears the request.
                  @Override public void onLoadCleared(Drawable placeholder) {

                  }
                });
          }
        });
      } else {
        // The view is already measured, so its current size is used directly for the override.
        Glide.with(target)
            .load(image)
            .override(target.getMeasuredWidth(), target.getMeasuredHeight())
            .into(new CustomTarget<Drawable>() {
              @Override public void onResourceReady(Drawable bitmap,
                  Transition<? super Drawable> transition) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                  target.setBackgroundDrawable(bitmap);
                } else {
                  target.setBackground(bitmap);
                }
              }

              @Override public void onLoadCleared(Drawable placeholder) {

              }
            });
      }
    } else {
      if (target.getMeasuredWidth() == 0 && target.getMeasuredHeight() == 0) {
        target.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
          @Override public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4,
              int i5, int i6, int i7) {
            target.removeOnLayoutChangeListener(this);
            // The transform is built inside the callback with the view's context and the radii
            // captured from the call.
            RoundedCornerTransform transform =
                new RoundedCornerTransform(target.getContext(), topLeftRadius, topRightRadius,
                    bottomLeftRadius, bottomRightRadius);
            Glide.with(target)
                .load(image)

                .transform(transform)
                .override(target.getMeasuredWidth(), target.getMeasuredHeight())
                .into(new CustomTarget<Drawable>() {
                  @Override public void onResourceReady(Drawable bitmap,
                      Transition<? super Drawable> transition) {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                      target.setBackgroundDrawable(bitmap);
                    } else {
                      target.setBackground(bitmap);
                    }
                  }

                  @Override public void onLoadCleared(Drawable placeholder) {

                  }
                });
          }
        });
      } else {
        // Same transform as the deferred branch, built immediately because the size is already
        // known.
        RoundedCornerTransform transform =
            new RoundedCornerTransform(target.getContext(), topLeftRadius, topRightRadius,
                bottomLeftRadius, bottomRightRadius);
        Glide.with(target)
            .load(image)
            .transform(transform)
            .override(target.getMeasuredWidth(), target.getMeasuredHeight())
            .into(new CustomTarget<Drawable>() {
              @Override public void onResourceReady(Drawable bitmap,
                  Transition<? super Drawable> transition) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                  target.setBackgroundDrawable(bitmap);
                } else {
                  target.setBackground(bitmap);
                }
              }

              @Override public void onLoadCleared(Drawable placeholder) {

              }
            });
      }
    }
  }

  /**
   * Uses one radius for every corner. The radius is cast to int, which drops the fraction: 7.8
   * becomes 7, and 0.5 becomes 0, so it takes the unrounded path.
   */
  public static void setRoundedBackground(View target, Drawable image, float radius) {
    // Any radius below 1 truncates to 0 and lands here, so RoundedCorners, which needs a positive
    // radius, is never given 0.
    if ((int) radius == 0) {
      if (target.getMeasuredWidth() == 0 && target.getMeasuredHeight() == 0) {
        target.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
          @Override public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4,
              int i5, int i6, int i7) {
            target.removeOnLayoutChangeListener(this);
            // CenterCrop scales the image to fill the override size and trims the overflow, so the
            // background has no empty bands.
            Glide.with(target)
                .asDrawable()
                .load(image)
                .transform(new CenterCrop())
                .override(target.getMeasuredWidth(), target.getMeasuredHeight())
                .into(new CustomTarget<Drawable>() {
                  @Override public void onResourceReady(Drawable bitmap,
                      Transition<? super Drawable> transition) {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                      target.setBackgroundDrawable(bitmap);
                    } else {
                      target.setBackground(bitmap);
                    }
                  }

                  @Override public void onLoadCleared(Drawable placeholder) {

                  }
                });
          }
        });
      } else {
        Glide.with(target)
            .asDrawable()
            .load(image)
            .transform(new CenterCrop())
            .override(target.getMeasuredWidth(), target.getMeasuredHeight())
            .into(new CustomTarget<Drawable>() {
              @Override public void onResourceReady(Drawable bitmap,
                  Transition<? super Drawable> transition) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                  target.setBackgroundDrawable(bitmap);
                } else {
                  target.setBackground(bitmap);
                }
              }

              @Override public void onLoadCleared(Drawable placeholder) {

              }
            });
      }
    } else {
      if (target.getMeasuredWidth() == 0 && target.getMeasuredHeight() == 0) {

        target.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
          @Override public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4,
              int i5, int i6, int i7) {
            target.removeOnLayoutChangeListener(this);

            Glide.with(target)
                .load(image)
                .transform(new CenterCrop(), new RoundedCorners((int) radius))
                .override(target.getMeasuredWidth(), target.getMeasuredHeight())
                .into(new CustomTarget<Drawable>() {
                  @Override public void onResourceReady(Drawable bitmap,
                      Transition<? super Drawable> transition) {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                      target.setBackgroundDrawable(bitmap);
                    } else {
                      target.setBackground(bitmap);
                    }
                  }

                  @Override public void onLoadCleared(Drawable placeholder) {
                  }
                });
          }
        });
      } else {
        Glide.with(target)
            .load(image)
            .transform(new CenterCrop(), new RoundedCorners((int) radius))
            .override(target.getMeasuredWidth(), target.getMeasuredHeight())
            .into(new CustomTarget<Drawable>() {
              @Override public void onResourceReady(Drawable bitmap,
                  Transition<? super Drawable> transition) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                  target.setBackgroundDrawable(bitmap);
                } else {
                  target.setBackground(bitmap);
                }
              }

              @Override public void onLoadCleared(Drawable placeholder) {
              }
            });
      }
    }
  }
}
