/*
 * Builds data-binding objects for the one layout it knows and answers the framework's lookups from
 * tag to layout and from property id to name. A layout resource id is first turned into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then requires the root view's tag to
 * name that exact layout variant before it constructs SimpleCountryItemLayoutBindingImpl.
 * collectDependencies adds the androidx base-adapters mapper alongside this one.
 */
package com.zaldetec.valdalor.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldetec.valdalor.commons.databinding.SimpleCountryItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SIMPLECOUNTRYITEMLAYOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldetec.valdalor.commons.R.layout.simple_country_item_layout, LAYOUT_SIMPLECOUNTRYITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layout id yields 0 and the
    // method returns null. For that reason the local constants start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SIMPLECOUNTRYITEMLAYOUT: {
          // Only the exact tag string is accepted. Any other non-null tag throws, whereas an
          // unknown layout id quietly returns null.
          if ("layout/simple_country_item_layout_0".equals(tag)) {
            return new SimpleCountryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_country_item_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No case here builds a binding, so the result is always null. Even so, a known layout whose
    // first view has no tag still throws.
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
    if (tag == null) {
      return 0;
    }
    // The key is the same tag string that getDataBinder checks. An unknown tag maps to 0, just as
    // a null tag does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 through 10 have names here. Any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "error");
      sKeys.put(2, "errorCode");
      sKeys.put(3, "errorMessage");
      sKeys.put(4, "latitude");
      sKeys.put(5, "longitude");
      sKeys.put(6, "message");
      sKeys.put(7, "state");
      sKeys.put(8, "status");
      sKeys.put(9, "timestamp");
      sKeys.put(10, "validPosition");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/simple_country_item_layout_0", com.zaldetec.valdalor.commons.R.layout.simple_country_item_layout);
    }
  }
}
