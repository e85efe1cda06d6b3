/*
 * Binds the single-photo layout, whose FrameLayout root holds one required Rounded_image_corners
 * child, dishPhoto. inflate builds R.layout.fragment_dish_photos and passes the root to bind,
 * which looks up that child and throws a NullPointerException naming its ID if it is absent.
 */
package com.example.emcan.crepe_time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.emcan.crepe_time.R;
import com.example.emcan.crepe_time.Rounded_image_corners;

public final class FragmentDishPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Rounded_image_corners dishPhoto;

  private FragmentDishPhotosBinding(@NonNull FrameLayout rootView,
      @NonNull Rounded_image_corners dishPhoto) {
    this.rootView = rootView;
    this.dishPhoto = dishPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDishPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDishPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dish_photos, parent, false);
    // A true attachToParent needs a non-null parent; the inflater itself never attaches, because
    // with attaching it would return the parent instead of the FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDishPhotosBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported below.
    int id;
    // With a single lookup, the labeled block can only exit for dish_photo, so any exception
    // message names that ID.
    missingId: {
      id = R.id.dish_photo;
      Rounded_image_corners dishPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dishPhoto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentDishPhotosBinding((FrameLayout) rootView, dishPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
