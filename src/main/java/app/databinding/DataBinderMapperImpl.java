/*
 * Picks the data-binding class for an inflated layout and answers the reverse lookups the binding
 * runtime asks for. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local code, and
 * getDataBinder then reads the root view's tag to choose between the default and sw600dp variant.
 * getLayoutId maps a tag back to its resource id. convertBrIdToString names property ids.
 * collectDependencies adds the library's base-adapters mapper so that its layouts resolve too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rp.th.store.prod.R;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.WebPageAltBindingImpl;
import app.ui.binding.WebPageBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must mean
   * an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTHOME = 1;

  private static final int LAYOUT_FRAGMENTLOGIN = 2;

  /**
   * Holds one entry per layout that this mapper can bind.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id from another module gives 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which resource folder the view came from. For example, fragment_home
      // inflated from layout-sw600dp carries "layout-sw600dp/fragment_home_0" and gets
      // WebPageAltBindingImpl.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout-sw600dp/fragment_home_0".equals(tag)) {
            return new WebPageAltBindingImpl(bindingComponent, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new WebPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Both login variants map to the same LoginBindingImpl, so only an unrecognised tag fails
        // here.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout-sw600dp/fragment_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // For a known layout, only the first view's tag is checked, and no binding is built from
    // several views, so the result is null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both variants of a layout share one layout id; an unknown tag reads as 0.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/fragment_home_0":
      case "layout-sw600dp/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/fragment_login_0":
      case "layout-sw600dp/fragment_login_0":
        return R.layout.fragment_login;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 0 is every property; the bindings notify viewModel as 1 (home) and 2 (login).
    if (localId == 0) {
      return "_all";
    }
    return localId == 1 || localId == 2 ? "viewModel" : null;
  }
}
