/*
 * Binds home_cms_view_notice_parent, whose root is itself a NoticeView. The root and the public
 * noticeView field refer to the same object, so callers can use either; both inflate paths end in
 * bind, which casts rather than searching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.fragment.view.NoticeView;

import androidx.viewbinding.ViewBinding;

public final class HomeCmsViewNoticeParentBinding implements ViewBinding {
  @NonNull
  private final NoticeView rootView;

  @NonNull
  public final NoticeView noticeView;

  private HomeCmsViewNoticeParentBinding(@NonNull NoticeView rootView,
      @NonNull NoticeView noticeView) {
    this.rootView = rootView;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public NoticeView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCmsViewNoticeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCmsViewNoticeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root parent-based layout params;
    // attachToParent true then adds it and needs parent non-null.
    View root = inflater.inflate(R.layout.home_cms_view_notice_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCmsViewNoticeParentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    NoticeView noticeView = (NoticeView) rootView;

    return new HomeCmsViewNoticeParentBinding((NoticeView) rootView, noticeView);
  }
}
