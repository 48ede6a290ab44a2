/*
 * Wraps a navigation header: a LinearLayout root containing a full-name text view and a circular
 * profile image from the CircleImageView library. inflate loads nav_header and hands the result to
 * bind, which checks fullNameTextView and then ivProfilePicture, returning a binding only when
 * both exist. The root is reachable both through getRoot and as headerLayout.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullNameTextView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CircleImageView ivProfilePicture;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView fullNameTextView,
      @NonNull LinearLayout headerLayout, @NonNull CircleImageView ivProfilePicture) {
    this.rootView = rootView;
    this.fullNameTextView = fullNameTextView;
    this.headerLayout = headerLayout;
    this.ivProfilePicture = ivProfilePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the root is added to it here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fullNameTextView;
      TextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }

      // headerLayout is the root itself, so it is cast rather than searched for, since
      // findChildViewById looks only at descendants. The cast sits between the two lookups, so a
      // root that is not a LinearLayout fails only after fullNameTextView was found.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.ivProfilePicture;
      CircleImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      return new NavHeaderBinding((LinearLayout) rootView, fullNameTextView, headerLayout,
          ivProfilePicture);
    }
    // For example, a header layout with fullNameTextView but no ivProfilePicture reaches here with
    // id set to ivProfilePicture, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
