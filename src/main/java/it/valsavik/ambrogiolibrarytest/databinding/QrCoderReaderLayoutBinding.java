package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Binding of the QR code reader of the BLE battery test: camera preview and overlay.
 */
public abstract class QrCoderReaderLayoutBinding extends ViewDataBinding {
  /**
   * The overlay drawn above the camera preview. It comes from the barcode reader library.
   */
  @NonNull
  public final it.valsavik.vision.barcodereaderlibrary.ui.camera.GraphicOverlay graphicOverlay;

  @NonNull
  public final it.valsavik.vision.barcodereaderlibrary.ui.camera.CameraSourcePreview preview;

  /**
   * The arguments come as overlay, then preview. Subclasses must pass their views in this order.
   */
  protected QrCoderReaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, it.valsavik.vision.barcodereaderlibrary.ui.camera.GraphicOverlay graphicOverlay, it.valsavik.vision.barcodereaderlibrary.ui.camera.CameraSourcePreview preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphicOverlay = graphicOverlay;
    this.preview = preview;
  }

  @NonNull
  public static QrCoderReaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCoderReaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates qr_coder_reader_layout and returns its binding, using the given component.
    return ViewDataBinding.<QrCoderReaderLayoutBinding>inflateInternal(inflater, R.layout.qr_coder_reader_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QrCoderReaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCoderReaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<QrCoderReaderLayoutBinding>inflateInternal(inflater, R.layout.qr_coder_reader_layout, null, false, component);
  }

  public static QrCoderReaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCoderReaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a qr_coder_reader_layout, because the cast expects that
    // layout's binding.
    return (QrCoderReaderLayoutBinding)bind(component, view, R.layout.qr_coder_reader_layout);
  }
}
