/*
 * Binds the views of the dish-details layout to typed fields so callers avoid repeated ID lookups.
 * Either inflate overload builds R.layout.fragment_dish__fragments and hands the new root to bind,
 * and bind can also be called directly on a root that was inflated elsewhere. bind looks up each
 * required child by ID in a fixed order. Only when all of them are present does it call the
 * private constructor, which stores them in final fields. A missing child stops the lookup and is
 * reported by resource name in a NullPointerException, so a returned binding never holds a null
 * view.
 */
package com.example.emcan.crepe_time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.emcan.crepe_time.R;
import com.example.emcan.crepe_time.Rounded_image_corners;

/**
 * Immutable holder: every field is final and set once by the constructor, so a binding describes
 * one inflated view tree for its whole life and must be rebuilt through bind or inflate for a new
 * tree.
 */
public final class FragmentDishFragmentsBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind passes the same ScrollView here and
   * to dishFrg.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout addTocartRel;

  @NonNull
  public final TextView additions;

  @NonNull
  public final RelativeLayout additionsRel;

  @NonNull
  public final TextView additionsTxt;

  @NonNull
  public final TextView addtocart;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView back3;

  @NonNull
  public final ImageView back4;

  @NonNull
  public final ImageView back5;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout comment;

  @NonNull
  public final ImageButton comment1;

  @NonNull
  public final TextView desc;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ScrollView dishFrg;

  @NonNull
  public final ImageButton fav;

  /**
   * Declared with the app's own Rounded_image_corners type, so the element with the image ID must
   * be that class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Rounded_image_corners image;

  @NonNull
  public final TextView massege;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText note;

  @NonNull
  public final RelativeLayout noteRel;

  @NonNull
  public final RelativeLayout noteRel1;

  @NonNull
  public final TextView noteTxt;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout quann;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RelativeLayout quantityRel;

  @NonNull
  public final TextView quantityTxt;

  @NonNull
  public final RatingBar rating;

  /**
   * The four RecyclerViews are bound as plain views; nothing here sets an adapter or layout
   * manager, so callers must attach those before any rows can appear.
   */
  @NonNull
  public final RecyclerView recyclerAdditions;

  @NonNull
  public final RecyclerView recyclerRemoves;

  @NonNull
  public final RecyclerView recyclerReviews;

  @NonNull
  public final RecyclerView recyclerSizes;

  @NonNull
  public final TextView removes;

  @NonNull
  public final RelativeLayout removesRel;

  @NonNull
  public final TextView removesTxt;

  @NonNull
  public final RelativeLayout review;

  @NonNull
  public final RelativeLayout sep4;

  @NonNull
  public final RelativeLayout sep5;

  @NonNull
  public final RelativeLayout sizes;

  private FragmentDishFragmentsBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout addTocartRel, @NonNull TextView additions,
      @NonNull RelativeLayout additionsRel, @NonNull TextView additionsTxt,
      @NonNull TextView addtocart, @NonNull ImageButton back, @NonNull ImageView back3,
      @NonNull ImageView back4, @NonNull ImageView back5, @NonNull CardView card,
      @NonNull RelativeLayout comment, @NonNull ImageButton comment1, @NonNull TextView desc,
      @NonNull ScrollView dishFrg, @NonNull ImageButton fav, @NonNull Rounded_image_corners image,
      @NonNull TextView massege, @NonNull TextView messageText, @NonNull ImageView minus,
      @NonNull TextView name, @NonNull EditText note, @NonNull RelativeLayout noteRel,
      @NonNull RelativeLayout noteRel1, @NonNull TextView noteTxt, @NonNull ImageView plus,
      @NonNull TextView price, @NonNull ProgressBar progressBar, @NonNull RelativeLayout quann,
      @NonNull TextView quantity, @NonNull RelativeLayout quantityRel, @NonNull TextView quantityTxt,
      @NonNull RatingBar rating, @NonNull RecyclerView recyclerAdditions,
      @NonNull RecyclerView recyclerRemoves, @NonNull RecyclerView recyclerReviews,
      @NonNull RecyclerView recyclerSizes, @NonNull TextView removes,
      @NonNull RelativeLayout removesRel, @NonNull TextView removesTxt,
      @NonNull RelativeLayout review, @NonNull RelativeLayout sep4, @NonNull RelativeLayout sep5,
      @NonNull RelativeLayout sizes) {
    // Plain field stores in parameter order; swapping two arguments of the same type, such as two
    // RelativeLayouts, would still compile but bind the wrong view.
    this.rootView = rootView;
    this.addTocartRel = addTocartRel;
    this.additions = additions;
    this.additionsRel = additionsRel;
    this.additionsTxt = additionsTxt;
    this.addtocart = addtocart;
    this.back = back;
    this.back3 = back3;
    this.back4 = back4;
    this.back5 = back5;
    this.card = card;
    this.comment = comment;
    this.comment1 = comment1;
    this.desc = desc;
    this.dishFrg = dishFrg;
    this.fav = fav;
    this.image = image;
    this.massege = massege;
    this.messageText = messageText;
    this.minus = minus;
    this.name = name;
    this.note = note;
    this.noteRel = noteRel;
    this.noteRel1 = noteRel1;
    this.noteTxt = noteTxt;
    this.plus = plus;
    this.price = price;
    this.progressBar = progressBar;
    this.quann = quann;
    this.quantity = quantity;
    this.quantityRel = quantityRel;
    this.quantityTxt = quantityTxt;
    this.rating = rating;
    this.recyclerAdditions = recyclerAdditions;
    this.recyclerRemoves = recyclerRemoves;
    this.recyclerReviews = recyclerReviews;
    this.recyclerSizes = recyclerSizes;
    this.removes = removes;
    this.removesRel = removesRel;
    this.removesTxt = removesTxt;
    this.review = review;
    this.sep4 = sep4;
    this.sep5 = sep5;
    this.sizes = sizes;
  }

  /**
   * Overrides the ViewBinding method with the narrower ScrollView return type, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with no parent and no attaching, so the layout root
   * has no parent to produce its layout parameters from.
   */
  @NonNull
  public static FragmentDishFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used during inflation so the root's layout attributes can be
   * turned into layout parameters of that parent's type.
   */
  @NonNull
  public static FragmentDishFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true, LayoutInflater returns the parent rather than the
    // inflated view, and bind needs the ScrollView root itself.
    View root = inflater.inflate(R.layout.fragment_dish__fragments, parent, false);
    // Attaching is done by hand instead, so a true attachToParent requires a non-null parent, or
    // the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate either returns a complete binding or fails;
    // when attached, the view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any root built from this layout; the root must be a ScrollView because it is cast,
   * and each child must match its declared view type.
   */
  @NonNull
  public static FragmentDishFragmentsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported below.
    int id;
    // Labeled block used as a jump target: a lookup that yields null breaks out with id still
    // holding the failed ID, and reaching the return inside proves every view was found.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // sequence is named in the exception; here that would be add_tocart_rel.
      id = R.id.add_tocart_rel;
      RelativeLayout addTocartRel = ViewBindings.findChildViewById(rootView, id);
      if (addTocartRel == null) {
        break missingId;
      }

      id = R.id.additions;
      TextView additions = ViewBindings.findChildViewById(rootView, id);
      if (additions == null) {
        break missingId;
      }

      id = R.id.additions_rel;
      RelativeLayout additionsRel = ViewBindings.findChildViewById(rootView, id);
      if (additionsRel == null) {
        break missingId;
      }

      id = R.id.additions_txt;
      TextView additionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (additionsTxt == null) {
        break missingId;
      }

      id = R.id.addtocart;
      TextView addtocart = ViewBindings.findChildViewById(rootView, id);
      if (addtocart == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back3;
      ImageView back3 = ViewBindings.findChildViewById(rootView, id);
      if (back3 == null) {
        break missingId;
      }

      id = R.id.back4;
      ImageView back4 = ViewBindings.findChildViewById(rootView, id);
      if (back4 == null) {
        break missingId;
      }

      id = R.id.back5;
      ImageView back5 = ViewBindings.findChildViewById(rootView, id);
      if (back5 == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.comment;
      RelativeLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment1;
      ImageButton comment1 = ViewBindings.findChildViewById(rootView, id);
      if (comment1 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // No lookup or null check: the root is the dish ScrollView itself, and if it is another type
      // this cast throws ClassCastException instead of taking the missing-ID path.
      ScrollView dishFrg = (ScrollView) rootView;

      id = R.id.fav;
      ImageButton fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.image;
      Rounded_image_corners image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.massege;
      TextView massege = ViewBindings.findChildViewById(rootView, id);
      if (massege == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_rel;
      RelativeLayout noteRel = ViewBindings.findChildViewById(rootView, id);
      if (noteRel == null) {
        break missingId;
      }

      id = R.id.note_rel1;
      RelativeLayout noteRel1 = ViewBindings.findChildViewById(rootView, id);
      if (noteRel1 == null) {
        break missingId;
      }

      id = R.id.note_txt;
      TextView noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The field is named quann while the ID is quann_, so searching the layout for the field
      // name alone will not find this element.
      id = R.id.quann_;
      RelativeLayout quann = ViewBindings.findChildViewById(rootView, id);
      if (quann == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_rel;
      RelativeLayout quantityRel = ViewBindings.findChildViewById(rootView, id);
      if (quantityRel == null) {
        break missingId;
      }

      id = R.id.quantity_txt;
      TextView quantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (quantityTxt == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.recycler_additions;
      RecyclerView recyclerAdditions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdditions == null) {
        break missingId;
      }

      id = R.id.recycler_removes;
      RecyclerView recyclerRemoves = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRemoves == null) {
        break missingId;
      }

      id = R.id.recycler_reviews;
      RecyclerView recyclerReviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReviews == null) {
        break missingId;
      }

      id = R.id.recycler_sizes;
      RecyclerView recyclerSizes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSizes == null) {
        break missingId;
      }

      id = R.id.removes;
      TextView removes = ViewBindings.findChildViewById(rootView, id);
      if (removes == null) {
        break missingId;
      }

      id = R.id.removes_rel;
      RelativeLayout removesRel = ViewBindings.findChildViewById(rootView, id);
      if (removesRel == null) {
        break missingId;
      }

      id = R.id.removes_txt;
      TextView removesTxt = ViewBindings.findChildViewById(rootView, id);
      if (removesTxt == null) {
        break missingId;
      }

      id = R.id.review;
      RelativeLayout review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.sep4;
      RelativeLayout sep4 = ViewBindings.findChildViewById(rootView, id);
      if (sep4 == null) {
        break missingId;
      }

      id = R.id.sep5;
      RelativeLayout sep5 = ViewBindings.findChildViewById(rootView, id);
      if (sep5 == null) {
        break missingId;
      }

      id = R.id.sizes;
      RelativeLayout sizes = ViewBindings.findChildViewById(rootView, id);
      if (sizes == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the root and is also
      // passed as dishFrg, so both arguments are the same instance.
      return new FragmentDishFragmentsBinding((ScrollView) rootView, addTocartRel, additions,
          additionsRel, additionsTxt, addtocart, back, back3, back4, back5, card, comment, comment1,
          desc, dishFrg, fav, image, massege, messageText, minus, name, note, noteRel, noteRel1,
          noteTxt, plus, price, progressBar, quann, quantity, quantityRel, quantityTxt, rating,
          recyclerAdditions, recyclerRemoves, recyclerReviews, recyclerSizes, removes, removesRel,
          removesTxt, review, sep4, sep5, sizes);
    }
    // Turns the int ID left by the failed lookup into its full resource name of the form
    // package:id/entry; for example, it ends in id/note when the note EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with a missing view;
    // the message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
