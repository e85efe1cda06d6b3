/*
 * Gives typed access to the views of the confirm-order screen, whose root is a ScrollView, so
 * callers use fields instead of repeated id lookups. The two inflate methods build the view tree
 * from R.layout.fragment_confirm__order and pass its root to bind. bind can also be called on a
 * tree that was inflated elsewhere. It looks up each required child by id in a fixed order, throws
 * at the first one it cannot find, and otherwise hands all of them to the private constructor.
 * After that the object only exposes those views and keeps no other state.
 */
package com.example.emcan.crepe_time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.emcan.crepe_time.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field below
 * refers to a view that was found under the bound root.
 */
public final class FragmentConfirmOrderBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which satisfies the ViewBinding contract
   * that a fragment or activity uses to obtain the view it displays.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so a binding stays tied
   * to one view tree; inflating again produces a new binding rather than updating this one.
   */
  @NonNull
  public final RelativeLayout address;

  @NonNull
  public final TextView block;

  @NonNull
  public final TextView building;

  /**
   * The three RadioButton fields cash, credit and debit are separate references, and nothing in
   * this class links them or enforces that only one is checked at a time.
   */
  @NonNull
  public final RadioButton cash;

  @NonNull
  public final RelativeLayout cashRel;

  @NonNull
  public final TextView cashTxt;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView chargeTxt;

  @NonNull
  public final LinearLayout codeRel;

  /**
   * The fields are ordered to match the constructor parameters and the lookups in bind, which
   * makes a changed view id easy to trace through all three places.
   */
  @NonNull
  public final Button continu;

  @NonNull
  public final RadioButton credit;

  @NonNull
  public final RelativeLayout creditRel;

  @NonNull
  public final TextView creditTxt;

  @NonNull
  public final Button cuponeBtn;

  /**
   * This is the only EditText the binding exposes, so text typed into the screen is read through
   * this field.
   */
  @NonNull
  public final EditText cuponeEt;

  @NonNull
  public final RadioButton debit;

  @NonNull
  public final RelativeLayout debitRel;

  @NonNull
  public final TextView debitTxt;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView flat;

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
  public final TextView note;

  @NonNull
  public final RadioButton orderLater;

  @NonNull
  public final RelativeLayout orderLaterRel;

  @NonNull
  public final TextView orderLaterTxt;

  @NonNull
  public final RadioButton orderNow;

  @NonNull
  public final RelativeLayout orderNowRel;

  @NonNull
  public final TextView orderNowTxt;

  @NonNull
  public final LinearLayout paymentRel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The RecyclerView is only located here, and any adapter or layout manager it needs has to be
   * attached by the code that holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerCart;

  @NonNull
  public final TextView region;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final RelativeLayout rel6;

  @NonNull
  public final TextView road;

  @NonNull
  public final TextView timeLater;

  @NonNull
  public final TextView timeNow;

  @NonNull
  public final LinearLayout timeRel;

  @NonNull
  public final TextView title;

  /**
   * This field is filled from the id R.id.total_, with a trailing underscore, not R.id.total, so
   * renaming either the field's id in the layout or this lookup has to be done on both sides.
   */
  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalAfterDisc;

  @NonNull
  public final RelativeLayout totalRel;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txtt;

  @NonNull
  public final TextView txtt1;

  @NonNull
  public final TextView txtt2;

  @NonNull
  public final TextView txtt3;

  @NonNull
  public final TextView txtt4;

  /**
   * This is the last field and the last lookup in bind, so if every earlier id resolves but this
   * one does not, the exception names vat.
   */
  @NonNull
  public final TextView vat;

  /**
   * The constructor only stores references and checks nothing, so bind, its only caller, must
   * supply non-null views in this exact parameter order; swapping two views of the same type would
   * compile and silently mislabel them.
   */
  private FragmentConfirmOrderBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout address, @NonNull TextView block, @NonNull TextView building,
      @NonNull RadioButton cash, @NonNull RelativeLayout cashRel, @NonNull TextView cashTxt,
      @NonNull TextView charge, @NonNull TextView chargeTxt, @NonNull LinearLayout codeRel,
      @NonNull Button continu, @NonNull RadioButton credit, @NonNull RelativeLayout creditRel,
      @NonNull TextView creditTxt, @NonNull Button cuponeBtn, @NonNull EditText cuponeEt,
      @NonNull RadioButton debit, @NonNull RelativeLayout debitRel, @NonNull TextView debitTxt,
      @NonNull TextView discount, @NonNull TextView flat, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull TextView note, @NonNull RadioButton orderLater,
      @NonNull RelativeLayout orderLaterRel, @NonNull TextView orderLaterTxt,
      @NonNull RadioButton orderNow, @NonNull RelativeLayout orderNowRel,
      @NonNull TextView orderNowTxt, @NonNull LinearLayout paymentRel,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerCart,
      @NonNull TextView region, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5,
      @NonNull RelativeLayout rel6, @NonNull TextView road, @NonNull TextView timeLater,
      @NonNull TextView timeNow, @NonNull LinearLayout timeRel, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView totalAfterDisc, @NonNull RelativeLayout totalRel,
      @NonNull TextView totalTxt, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6,
      @NonNull TextView txtt, @NonNull TextView txtt1, @NonNull TextView txtt2,
      @NonNull TextView txtt3, @NonNull TextView txtt4, @NonNull TextView vat) {
    // The ScrollView passed in here is the same object that bind received, after a cast, so
    // getRoot returns the tree the caller inflated or supplied.
    this.rootView = rootView;
    this.address = address;
    this.block = block;
    this.building = building;
    this.cash = cash;
    this.cashRel = cashRel;
    this.cashTxt = cashTxt;
    this.charge = charge;
    this.chargeTxt = chargeTxt;
    this.codeRel = codeRel;
    this.continu = continu;
    this.credit = credit;
    this.creditRel = creditRel;
    this.creditTxt = creditTxt;
    this.cuponeBtn = cuponeBtn;
    this.cuponeEt = cuponeEt;
    this.debit = debit;
    this.debitRel = debitRel;
    this.debitTxt = debitTxt;
    this.discount = discount;
    this.flat = flat;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.note = note;
    this.orderLater = orderLater;
    this.orderLaterRel = orderLaterRel;
    this.orderLaterTxt = orderLaterTxt;
    this.orderNow = orderNow;
    this.orderNowRel = orderNowRel;
    this.orderNowTxt = orderNowTxt;
    this.paymentRel = paymentRel;
    this.progressBar = progressBar;
    this.recyclerCart = recyclerCart;
    this.region = region;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.rel6 = rel6;
    this.road = road;
    this.timeLater = timeLater;
    this.timeNow = timeNow;
    this.timeRel = timeRel;
    this.title = title;
    this.total = total;
    this.totalAfterDisc = totalAfterDisc;
    this.totalRel = totalRel;
    this.totalTxt = totalTxt;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtt = txtt;
    this.txtt1 = txtt1;
    this.txtt2 = txtt2;
    this.txtt3 = txtt3;
    this.txtt4 = txtt4;
    // After this assignment the binding is complete, and no method changes any field later.
    this.vat = vat;
  }

  /**
   * The return type is narrowed from View to ScrollView, so callers can use scroll-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload is for callers without a parent container, such as a fragment that returns
   * getRoot from its view creation.
   */
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout parameters from, so the root's
    // own layout attributes may not all be applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to attach, so inflate
    // returns the layout's root rather than the parent, and bind receives the ScrollView it casts
    // to. The parent is still passed so its layout parameters can be used for the root.
    View root = inflater.inflate(R.layout.fragment_confirm__order, parent, false);
    // The attaching is done by hand here to keep the returned root as the new layout's root; for
    // example, inflate(inflater, container, true) adds the ScrollView to container and still binds
    // the ScrollView itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the freshly inflated layout makes bind throw, so the layout
    // file and the lookups in bind have to stay in step.
    return bind(root);
  }

  /**
   * The method needs rootView to be a ScrollView, because the constructor call casts it; a
   * different root type causes a ClassCastException after all the lookups succeed. A missing id
   * instead causes a NullPointerException that names the resource.
   */
  @NonNull
  public static FragmentConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so when a break leaves this labeled block, id still
    // holds the id that failed and the code after the block can report it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both cash_rel
      // and note are absent, the exception names cash_rel, and note is never searched for.
      id = R.id.address;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // nothing matches, so the result has to be checked before use.
      RelativeLayout address = ViewBindings.findChildViewById(rootView, id);
      // A null result is treated as a missing required view. Leaving the block skips the remaining
      // lookups and the constructor, so a partly built binding is never returned.
      if (address == null) {
        break missingId;
      }

      id = R.id.block;
      TextView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.building;
      TextView building = ViewBindings.findChildViewById(rootView, id);
      if (building == null) {
        break missingId;
      }

      id = R.id.cash;
      RadioButton cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.cash_rel;
      RelativeLayout cashRel = ViewBindings.findChildViewById(rootView, id);
      if (cashRel == null) {
        break missingId;
      }

      id = R.id.cash_txt;
      TextView cashTxt = ViewBindings.findChildViewById(rootView, id);
      if (cashTxt == null) {
        break missingId;
      }

      id = R.id.charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.charge_txt;
      TextView chargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargeTxt == null) {
        break missingId;
      }

      id = R.id.code_rel;
      LinearLayout codeRel = ViewBindings.findChildViewById(rootView, id);
      if (codeRel == null) {
        break missingId;
      }

      id = R.id.continu;
      Button continu = ViewBindings.findChildViewById(rootView, id);
      if (continu == null) {
        break missingId;
      }

      id = R.id.credit;
      RadioButton credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.credit_rel;
      RelativeLayout creditRel = ViewBindings.findChildViewById(rootView, id);
      if (creditRel == null) {
        break missingId;
      }

      id = R.id.credit_txt;
      TextView creditTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditTxt == null) {
        break missingId;
      }

      id = R.id.cupone_btn;
      Button cuponeBtn = ViewBindings.findChildViewById(rootView, id);
      if (cuponeBtn == null) {
        break missingId;
      }

      id = R.id.cupone_et;
      EditText cuponeEt = ViewBindings.findChildViewById(rootView, id);
      if (cuponeEt == null) {
        break missingId;
      }

      id = R.id.debit;
      RadioButton debit = ViewBindings.findChildViewById(rootView, id);
      if (debit == null) {
        break missingId;
      }

      id = R.id.debit_rel;
      RelativeLayout debitRel = ViewBindings.findChildViewById(rootView, id);
      if (debitRel == null) {
        break missingId;
      }

      id = R.id.debit_txt;
      TextView debitTxt = ViewBindings.findChildViewById(rootView, id);
      if (debitTxt == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.flat;
      TextView flat = ViewBindings.findChildViewById(rootView, id);
      if (flat == null) {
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

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.order_later;
      RadioButton orderLater = ViewBindings.findChildViewById(rootView, id);
      if (orderLater == null) {
        break missingId;
      }

      id = R.id.order_later_rel;
      RelativeLayout orderLaterRel = ViewBindings.findChildViewById(rootView, id);
      if (orderLaterRel == null) {
        break missingId;
      }

      id = R.id.order_later_txt;
      TextView orderLaterTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderLaterTxt == null) {
        break missingId;
      }

      id = R.id.order_now;
      RadioButton orderNow = ViewBindings.findChildViewById(rootView, id);
      if (orderNow == null) {
        break missingId;
      }

      id = R.id.order_now_rel;
      RelativeLayout orderNowRel = ViewBindings.findChildViewById(rootView, id);
      if (orderNowRel == null) {
        break missingId;
      }

      id = R.id.order_now_txt;
      TextView orderNowTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderNowTxt == null) {
        break missingId;
      }

      id = R.id.payment_rel;
      LinearLayout paymentRel = ViewBindings.findChildViewById(rootView, id);
      if (paymentRel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_cart;
      RecyclerView recyclerCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCart == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel5;
      RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.rel6;
      RelativeLayout rel6 = ViewBindings.findChildViewById(rootView, id);
      if (rel6 == null) {
        break missingId;
      }

      id = R.id.road;
      TextView road = ViewBindings.findChildViewById(rootView, id);
      if (road == null) {
        break missingId;
      }

      id = R.id.time_later;
      TextView timeLater = ViewBindings.findChildViewById(rootView, id);
      if (timeLater == null) {
        break missingId;
      }

      id = R.id.time_now;
      TextView timeNow = ViewBindings.findChildViewById(rootView, id);
      if (timeNow == null) {
        break missingId;
      }

      id = R.id.time_rel;
      LinearLayout timeRel = ViewBindings.findChildViewById(rootView, id);
      if (timeRel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the other lookups, the id here does not match the field name. The field total is
      // filled from R.id.total_.
      id = R.id.total_;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_after_disc;
      TextView totalAfterDisc = ViewBindings.findChildViewById(rootView, id);
      if (totalAfterDisc == null) {
        break missingId;
      }

      id = R.id.total_rel;
      RelativeLayout totalRel = ViewBindings.findChildViewById(rootView, id);
      if (totalRel == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txtt;
      TextView txtt = ViewBindings.findChildViewById(rootView, id);
      if (txtt == null) {
        break missingId;
      }

      id = R.id.txtt1;
      TextView txtt1 = ViewBindings.findChildViewById(rootView, id);
      if (txtt1 == null) {
        break missingId;
      }

      id = R.id.txtt2;
      TextView txtt2 = ViewBindings.findChildViewById(rootView, id);
      if (txtt2 == null) {
        break missingId;
      }

      id = R.id.txtt3;
      TextView txtt3 = ViewBindings.findChildViewById(rootView, id);
      if (txtt3 == null) {
        break missingId;
      }

      id = R.id.txtt4;
      TextView txtt4 = ViewBindings.findChildViewById(rootView, id);
      if (txtt4 == null) {
        break missingId;
      }

      // Because this check runs last, reaching the constructor below means every lookup above
      // returned a view of the declared type.
      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // The cast is the only check on the root's type, and it runs here, after all children were
      // found rather than before the lookups.
      return new FragmentConfirmOrderBinding((ScrollView) rootView, address, block, building, cash,
          cashRel, cashTxt, charge, chargeTxt, codeRel, continu, credit, creditRel, creditTxt,
          cuponeBtn, cuponeEt, debit, debitRel, debitTxt, discount, flat, icon1, icon2, icon3, icon4,
          icon5, note, orderLater, orderLaterRel, orderLaterTxt, orderNow, orderNowRel, orderNowTxt,
          paymentRel, progressBar, recyclerCart, region, rel1, rel2, rel3, rel4, rel5, rel6, road,
          timeLater, timeNow, timeRel, title, total, totalAfterDisc, totalRel, totalTxt, txt1,
          txt2, txt3, txt4, txt5, txt6, txtt, txtt1, txtt2, txtt3, txtt4, vat);
    }
    // The code reaches this point only after a break, so id is the first id whose view was not
    // found. getResourceName turns it into the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name. For a missing cupone_et it ends
    // with id/cupone_et, so the failing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
