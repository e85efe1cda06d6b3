/*
 * Binds the account-editing layout: five cards, five icons, five EditTexts for name, email, phone,
 * password and confirmation, a Button and five separator layouts, all held in final fields. Either
 * inflate overload builds R.layout.fragment_edit__account and passes the new ScrollView root to
 * bind, which can also be called on a tree inflated elsewhere. bind looks each child up in a fixed
 * order and constructs the binding only after all are found. The first absent ID aborts with a
 * NullPointerException naming it.
 */
package com.example.emcan.crepe_time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.emcan.crepe_time.R;

/**
 * Unlike the dish binding, the root here is not also exposed as a public field; only getRoot
 * returns it.
 */
public final class FragmentEditAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  /**
   * The password and confirmPassword fields are separate EditTexts; this class only exposes them
   * and does not compare their contents, so any matching check belongs to the code that reads
   * them.
   */
  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final Button edit;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RelativeLayout sep;

  @NonNull
  public final RelativeLayout sep1;

  @NonNull
  public final RelativeLayout sep2;

  @NonNull
  public final RelativeLayout sep3;

  @NonNull
  public final RelativeLayout sep5;

  private FragmentEditAccountBinding(@NonNull ScrollView rootView, @NonNull CardView card,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView card4,
      @NonNull CardView card5, @NonNull EditText confirmPassword, @NonNull Button edit,
      @NonNull EditText email, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull EditText name, @NonNull EditText password, @NonNull EditText phone,
      @NonNull RelativeLayout sep, @NonNull RelativeLayout sep1, @NonNull RelativeLayout sep2,
      @NonNull RelativeLayout sep3, @NonNull RelativeLayout sep5) {
    // Stored in parameter order; several parameters share a type, so reordering the arguments in
    // bind would compile yet swap views such as email and name.
    this.rootView = rootView;
    this.card = card;
    this.card1 = card1;
    this.card2 = card2;
    this.card4 = card4;
    this.card5 = card5;
    this.confirmPassword = confirmPassword;
    this.edit = edit;
    this.email = email;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.name = name;
    this.password = password;
    this.phone = phone;
    this.sep = sep;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.sep5 = sep5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout attributes have no parent to
   * be resolved against.
   */
  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the ScrollView itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_edit__account, parent, false);
    // Manual attach: a true attachToParent with a null parent makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, an attached root has already been added to parent.
    return bind(root);
  }

  /**
   * The root must be a ScrollView for the cast at construction, and each found child must match
   * its field type, e.g. edit must be a Button, or the typed assignment throws ClassCastException.
   */
  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported below.
    int id;
    // Each failed lookup breaks out with id still set to that ID; only a complete run reaches the
    // return.
    missingId: {
      // Order matters for reporting: if card and phone were both absent, only card is named.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      CardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sep;
      RelativeLayout sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.sep1;
      RelativeLayout sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      RelativeLayout sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.sep3;
      RelativeLayout sep3 = ViewBindings.findChildViewById(rootView, id);
      if (sep3 == null) {
        break missingId;
      }

      id = R.id.sep5;
      RelativeLayout sep5 = ViewBindings.findChildViewById(rootView, id);
      if (sep5 == null) {
        break missingId;
      }

      // Only reached with all views found; the root is cast here, after the lookups, so a wrong
      // root type fails only when every child exists.
      return new FragmentEditAccountBinding((ScrollView) rootView, card, card1, card2, card4, card5,
          confirmPassword, edit, email, icon1, icon2, icon3, icon4, icon5, name, password, phone,
          sep, sep1, sep2, sep3, sep5);
    }
    // Converts the failing int ID into a package:id/entry name; for example, it ends in id/sep3
    // when that layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
