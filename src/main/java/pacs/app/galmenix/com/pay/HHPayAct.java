/*
 * Drives order payment with a handwritten signature. Loading the order's pay info sets up the
 * signature area and checks payment. If nothing is owed, the screen closes with RESULT_OK;
 * otherwise, once a signature is pending, it shows the pay methods sheet. Submitting uploads a new
 * signature or reuses the stored one, records it, and checks again; choosing a method opens a web
 * pay screen, and a successful return starts a polling check that ends in the same success path.
 * The view model, the pay data controller and the protocol controller share state across these
 * callbacks.
 */
package pacs.app.galmenix.com.pay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.byox.drawview.enums.DrawingCapture;
import com.byox.drawview.views.DrawView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.coupon.model.HHCouponModel;
import pacs.app.galmenix.com.coupon.widget.HHUseCouponListener;
import pacs.app.galmenix.com.coupon.widget.HHUseCouponView;
import pacs.app.galmenix.com.databinding.ActivityHhpayBinding;
import pacs.app.galmenix.com.media.HHUploadListener;
import pacs.app.galmenix.com.media.HHUploadResponse;
import pacs.app.galmenix.com.pay.widget.HHPayWaysView;
import pacs.app.galmenix.com.protocol_confirm.AgreeProtocolDC;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.user.data.HHProtocolDataController;
import pacs.app.galmenix.com.user.data.HHUserProtocolModel;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHPayAct extends HHBindActivity {
    private ActivityHhpayBinding binding;
    private HHPayViewModel viewModel;
    private HHUseCouponView couponView;
    private HHPayDataController dataController;
    /**
     * This view is built lazily and kept for reuse. It is cleared when web pay is cancelled, so
     * the next sheet is rebuilt with fresh pay way icons.
     */
    private HHPayWaysView payWaysView;
    private HHProtocolDataController protocolDataController;

    protected int getLayoutId() {
        return R.layout.activity_hhpay;
    }

    protected void initViews() {
        setupToolbar(binding.toolbar);
        onReady();
        binding.drawView.setOnDrawViewListener(new DrawView.OnDrawViewListener() {
            @Override
            public void onStartDrawing() {
                // Any stroke marks the signature as present; the other drawing events change
                // nothing.
                viewModel.hasSign.set(true);
            }

            @Override
            public void onEndDrawing() {

            }

            @Override
            public void onClearDrawing() {

            }

            @Override
            public void onRequestText() {

            }
        });
        initViewModel();
        binding.setViewModel(viewModel);

    }

    private void initViewModel() {
        viewModel = new HHPayViewModel(this);
        viewModel.onSubmitClick = this::onResignClick;
        viewModel.onCouponClick = this::onCouponClick;
        viewModel.onSignClick = this::onSubmitClick;
    }

    private void onResignClick(View v) {
        resignDrawing();

    }

    private void onCouponClick(View view) {
        showCoupons();
    }

    private void onSubmitClick(View v) {
        //签名
        submitPay();
    }

    protected void initData() {
        String oid = getIntent().getStringExtra("orderId");
        dataController = new HHPayDataController(this, oid);
        // Pay info and the pay protocol load at the same time, but only the pay info result drives
        // the flow.
        loadPayInfo();
        loadProtocol();

    }

    private void onPayInfoResult(boolean val, String msg) {
        if (val) {
            handlePayInfo();
        } else showError(msg);
    }

    /**
     * The progress is cleared before the toast, since failures arrive while a progress label is
     * showing.
     */
    private void showError(String msg) {
        dismissProgress();
        showToast(msg);
    }


    private void onPayTypeResult(boolean val, String msg) {
        dismissProgress();
        if (val) {
            openWebPay();
        } else showToast(msg);
    }

    private void onPayWaySelected(int type) {
        binding.bottomSheet.dismissSheet();
        selectPayType(type);
    }

    private void onPayWaysResult(boolean val, String msg) {
        dismissProgress();
        if (val) {
            showPayWays();
        } else showToast(msg);
    }

    private void loadPayInfo() {
        showProgressWithLabel(null);
        dataController.requestOrderPayInfo(this::onPayInfoLoaded);
    }

    private void loadProtocol() {
        // The result is ignored here; submitPay later reads the loaded protocol from the
        // controller's mData.
        getProtocolDataController().getProtocol((v, m) -> {

        });
    }

    /**
     * This sets up the signature area and upload listener from the loaded pay info, then checks
     * payment. A failure dismisses the progress and shows a toast.
     */
    private void onPayInfoLoaded(boolean val, String msg) {
        if (val) {
            initSignUpload();
            checkPay();
        } else showError(msg);
    }

    private void checkPay() {
        // The result goes to onPayInfoResult, so every check, including the one after signing,
        // ends in handlePayInfo.
        dataController.payCheck(viewModel.couponCodeId, (String) viewModel.patientPhone.get(), this::onPayInfoResult);
    }

    private void onPayCheckResult(boolean val, String msg) {
        dismissProgress();
        if (val) {
            onPaySuccess();
        } else showToast(msg);
    }

    private void onSignUpdateResult(boolean val, String msg) {
        if (val) {
            viewModel.updateSign();
            checkPay();
        } else {
            showError(msg);
        }
    }

    private void handlePayInfo() {
        // If nothing is owed, the screen closes as paid. If payment is owed, the pay ways show
        // only once a signature is pending; otherwise the progress is dismissed and the screen
        // waits for submit.
        if (!dataController.isNeedPay()) {
            dismissProgress();
            onPaySuccess();
        } else {
            //pay;
            if (viewModel.signPending) {
                showPayWays();
            } else {
                dismissProgress();
            }
        }
    }

    private void onPayLoopResult(boolean val, String msg) {
        // View.post runs onPayCheckResult on the UI thread, where the toast, result and finish
        // calls are made.
        binding.submitButton.post(() -> onPayCheckResult(val, msg));
    }

    private HHProtocolDataController getProtocolDataController() {
        if (protocolDataController == null) {
            // The controller is created on first use, so loadProtocol and submitPay share one
            // controller and its loaded data.
            protocolDataController = new HHProtocolDataController(this, HHProtocolDataController.ProtocolType.pay.getTypeValue());
        }
        return protocolDataController;
    }

    private void submitPay() {
        // This stops silently when the view model reports that the form is not ready to pay.
        if (!viewModel.canPay()) {
            return;
        }
        // The agreement is sent only for a loaded protocol with a positive id and a version, and
        // its outcome is not awaited.
        if (getProtocolDataController().mData != null &&
                getProtocolDataController().mData.id > 0 &&
                getProtocolDataController().mData.version != null) {
            new AgreeProtocolDC(this).agreeProtocol(getProtocolDataController().mData.id,
                    getProtocolDataController().mData.version, null);
        }
        showProgressWithLabel(null);
        // A new drawing is captured as a bitmap and uploaded, and the upload listener then passes
        // its file key on and checks payment. Otherwise the stored signature is reused and payment
        // is checked at once.
        if (viewModel.needUploadSign()) {
            viewModel.uploadSign((Bitmap) binding.drawView.createCapture(DrawingCapture.BITMAP));
        } else {
            viewModel.updateSign();
            checkPay();
        }
    }

    private void onPaySuccess() {
        // RESULT_OK tells the launching screen that the order is paid.
        setResult(RESULT_OK);
        showToast(getString(R.string.hh_pay_success_tips));
        finish();
    }

    private void startPayCheckLoop() {
        showProgressWithLabel(null);
        dataController.loopCheckPaySuccess(this::onPayLoopResult);
    }

    private void requestSignUrl(String url) {
        dataController.updateSignUrl(this::onSignUpdateResult, url);

    }

    /**
     * Clears the canvas, resets the view model's signature state and re-enables drawing, which
     * initSignUpload disables when setmPayInfo returns true.
     */
    private void resignDrawing() {
        binding.drawView.restartDrawing();
        viewModel.reSign();
        binding.drawView.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code openWebPay uses. Success starts polling, and any other result
        // cancels the pending pay and drops the cached pay ways view.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                startPayCheckLoop();
            } else {
                //cancel
                payWaysView = null;
                dataController.cancelPay();
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before initViews runs, and initViews creates the view model that
        // initData's callbacks read.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initViews();
        initData();
    }

    private void showCoupons() {
        // Without coupons, only a toast is shown. The coupon sheet is built once and reused, so it
        // keeps its first coupon list.
        if (!viewModel.haveCouponList()) {
            showToast("无更多可用");
        } else {
            if (couponView == null) {
                initCouponView();
            }
            binding.bottomSheet.showWithSheetView(couponView);
        }
    }

    private void showPayWays() {
        // If the pay ways are not loaded yet, they are requested, and onPayWaysResult calls back
        // here to show them.
        if (dataController.loadPayWays()) {
            dismissProgress();
            if (payWaysView == null) {
                initPayWaysView();
            }
            binding.bottomSheet.showWithSheetView(payWaysView);
        } else {
            requestPayWays();
        }
    }

    private void initPayWaysView() {
        // The view is inflated with the bottom sheet as parent for its layout params but is not
        // attached; the sheet adds it when shown.
        payWaysView = (HHPayWaysView) LayoutInflater.from(this)
                .inflate(R.layout.hh_pay_create_ways_view, binding.bottomSheet, false)
                .findViewById(R.id.pay_ways);
        payWaysView.setData(dataController.getPayWayIcons());
        // A chosen way closes the sheet and requests that pay type.
        payWaysView.onSelectListener = this::onPayWaySelected;
    }

    private void initCouponView() {
        couponView = (HHUseCouponView) LayoutInflater.from(this)
                .inflate(R.layout.hh_pay_coupon_layout, binding.bottomSheet, false)
                .findViewById(R.id.coupon_view);
        couponView.setData(viewModel.getCouponlist());
        couponView.listener = new HHUseCouponListener() {
            @Override
            public void cancel() {
                binding.bottomSheet.dismissSheet();
            }

            @Override
            public void select(HHCouponModel model) {
                viewModel.setCoupon(model);
                binding.bottomSheet.dismissSheet();
            }
        };
    }

    private void selectPayType(int type) {
        showProgressWithLabel(null);
        // On success, the controller's pay URL opens in HHWebPayAct.
        dataController.requestPayType(type, this::onPayTypeResult);
    }

    private void openWebPay() {
        Intent intent = new Intent(this, HHWebPayAct.class);
        intent.putExtra("web_url", dataController.getPayUrl());
        // Request code 101 routes the result to onActivityResult.
        startActivityForResult(intent, 101);
    }

    private void requestPayWays() {
        showProgressWithLabel(null);
        dataController.requestPayWays(this::onPayWaysResult);
    }

    private void initSignUpload() {
        // When setmPayInfo returns true, drawing is locked and the signature image from the view
        // model is loaded into the status image.
        if (viewModel.setmPayInfo(dataController.mData)) {
            binding.drawView.setEnabled(false);
            Glide.with(this)
                    .load(viewModel.getSignUrl())
                    .apply(HImageUtils.getImageLoadOptions())
                    .into(binding.statusImage);
        }
        viewModel.setUploadListener(new HHUploadListener() {
            @Override
            public void onProgress(int progress, String url) {

            }

            @Override
            public void onFail(String msg, String url) {
                dismissProgress();
                showToast(msg);
            }

            @Override
            public void onSuccess(HHUploadResponse resp) {
                // The uploaded file key goes to updateSignUrl, and onSignUpdateResult then checks
                // payment.
                requestSignUrl(resp.file_key);
            }
        });
    }
}
