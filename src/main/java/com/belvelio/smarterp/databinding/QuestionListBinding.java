/*
 * Inflates or binds the question list item and keeps typed references to its tvQuestion TextView,
 * rgAns RadioGroup and etNoReason EditText. Both inflate overloads end in bind, which requires all
 * three children and throws a NullPointerException naming the first missing id. The root must be a
 * LinearLayout, since bind casts it.
 */
package com.belvelio.smarterp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvelio.smarterp.R;

public final class QuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNoReason;

  @NonNull
  public final RadioGroup rgAns;

  @NonNull
  public final TextView tvQuestion;

  private QuestionListBinding(@NonNull LinearLayout rootView, @NonNull EditText etNoReason,
      @NonNull RadioGroup rgAns, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.etNoReason = etNoReason;
    this.rgAns = rgAns;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; with attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the exception then names.
    int id;
    missingId: {
      // Checks run in the order etNoReason, rgAns, tvQuestion. A root missing both rgAns and
      // tvQuestion reports only R.id.rgAns, because the break comes before tvQuestion is searched.
      id = R.id.etNoReason;
      EditText etNoReason = ViewBindings.findChildViewById(rootView, id);
      if (etNoReason == null) {
        break missingId;
      }

      id = R.id.rgAns;
      RadioGroup rgAns = ViewBindings.findChildViewById(rootView, id);
      if (rgAns == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups pass, so a wrong root type with
      // every child present fails with a ClassCastException.
      return new QuestionListBinding((LinearLayout) rootView, etNoReason, rgAns, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
