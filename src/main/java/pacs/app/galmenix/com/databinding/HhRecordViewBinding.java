/*
 * Wraps the hh_record_view layout and exposes the record panel's background, progress ring,
 * play/stop image, time and notify texts, cancel and send buttons and the HHKeyboardRecordView as
 * typed fields. inflate builds the tree and hands it to bind, which finds all eleven children by
 * ID in a fixed order before constructing the holder. A binding therefore exists only when every
 * one of them is present. The first absent child aborts with an exception naming its ID.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.message.widget.funcView.HHKeyboardRecordView;

public final class HhRecordViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RelativeLayout control;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final HHKeyboardRecordView initView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView notify;

  @NonNull
  public final Button send;

  @NonNull
  public final ImageView stopOrPlay;

  @NonNull
  public final TextView time;

  private HhRecordViewBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
      @NonNull LinearLayout bottomLayout, @NonNull Button cancel, @NonNull RelativeLayout control,
      @NonNull DonutProgress donutProgress, @NonNull HHKeyboardRecordView initView,
      @NonNull View line, @NonNull TextView notify, @NonNull Button send,
      @NonNull ImageView stopOrPlay, @NonNull TextView time) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.control = control;
    this.donutProgress = donutProgress;
    this.initView = initView;
    this.line = line;
    this.notify = notify;
    this.send = send;
    this.stopOrPlay = stopOrPlay;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so it can derive layout params; attaching is done by
    // the explicit addView afterwards, so both paths return the result of bind.
    View root = inflater.inflate(R.layout.hh_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhRecordViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so a break leaves it at the
    // ID that failed; for example, a layout lacking both send and time reports send.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.control;
      RelativeLayout control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      id = R.id.donut_progress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.init_view;
      // findChildViewById is generic, so the cast happens at this assignment; a view with this ID
      // but of another class fails with ClassCastException.
      HHKeyboardRecordView initView = ViewBindings.findChildViewById(rootView, id);
      if (initView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.notify;
      TextView notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.stop_or_play;
      ImageView stopOrPlay = ViewBindings.findChildViewById(rootView, id);
      if (stopOrPlay == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed; the root cast requires a
      // RelativeLayout.
      return new HhRecordViewBinding((RelativeLayout) rootView, bg, bottomLayout, cancel, control,
          donutProgress, initView, line, notify, send, stopOrPlay, time);
    }
    // This runs after any break; getResourceName turns the int ID into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
