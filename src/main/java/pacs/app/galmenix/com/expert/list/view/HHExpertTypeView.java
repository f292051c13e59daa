/*
 * A view bound to a TypeViewModel, which turns an expert's type strings into observable flags that
 * the layout binds. getShowWidth measures one icon and asks the model how wide the row of counted
 * type icons is, with 2 dp gaps. bindModel must be called before getShowWidth, or viewModel is
 * still null.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhExpertTypeViewBinding;

public class HHExpertTypeView extends FrameLayout {
    private HhExpertTypeViewBinding binding;
    private TypeViewModel viewModel;

    public HHExpertTypeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initBinding(context);
    }

    private void initBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.hh_expert_type_view, this, false);
        addView(binding.getRoot());
    }

    public void bindModel(TypeViewModel model) {
        this.viewModel = model;
        binding.setModel(model);
    }

    public int getShowWidth() {
        // An UNSPECIFIED spec measures the icon at its natural size, unconstrained by the parent.
        int wh = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        binding.image.measure(wh, wh);
        return viewModel.getShowWidth(binding.image.getMeasuredWidth());
    }

    public static class TypeViewModel extends BaseObservable {
        public ObservableBoolean normal = new ObservableBoolean();
        public ObservableBoolean video = new ObservableBoolean();
        public ObservableBoolean feidao = new ObservableBoolean();
        public ObservableBoolean diagnosis = new ObservableBoolean();
        public ObservableBoolean geneTest = new ObservableBoolean();
        public ObservableBoolean immuno = new ObservableBoolean();
        public ObservableBoolean shuzhongBingli = new ObservableBoolean(); //数字病理icon展示

        /**
         * True when more than one of normal, video and feidao is present.
         */
        public boolean multiType;
        /**
         * Counts normal, chuzhen, video, feidao and shuzhong_bingli; gene_test and immuno set
         * flags but are not counted. A repeated string counts twice.
         */
        private int typeCount = 0;

        /**
         * A null array leaves every flag false; unknown strings are ignored.
         */
        public TypeViewModel(String[] strs) {
            if (strs != null) {
                int isVideo = 0;
                for (String str : strs) {
                    switch (str) {
                        case "gene_test":
                            geneTest.set(true);
                            break;
                        case "immuno":
                            immuno.set(true);
                            break;
                        case "normal":
                            normal.set(true);
                            isVideo++;
                            typeCount++;
                            break;
                        case "chuzhen":
                            diagnosis.set(true);
                            typeCount++;
                            break;
                        case "video":
                            video.set(true);
                            isVideo++;
                            typeCount++;
                            break;
                        case "feidao":
                            feidao.set(true);
                            isVideo++;
                            typeCount++;
                            break;
                        case "shuzhong_bingli":
                            shuzhongBingli.set(true);
                            typeCount++;
                            break;
                        default:
                            break;
                    }
                }
                // Example: ["normal","video"] gives isVideo 2 and multiType true;
                // ["video","chuzhen"] gives 1 and stays false.
                if (isVideo > 1) {
                    multiType = true;
                }
            }
        }

        public boolean checkType() {
            return geneTest.get() || immuno.get();
        }

        /**
         * immuno takes precedence over gene_test; with neither present the result is "normal".
         */
        public String getNormalType() {
            if (immuno.get()) return "immuno";
            if (geneTest.get()) return "gene_test";
            return "normal";
        }

        /**
         * Example: icon width 20 and typeCount 3 give 60 plus two 2 dp gaps; typeCount 0 gives 0.
         */
        public int getShowWidth(int width) {
            return width * typeCount + Math.max(typeCount - 1, 0) * QMUIDisplayHelper.dpToPx(2);
        }

        /**
         * The first flag that is set in this order decides: video, feidao, immuno, gene_test,
         * chuzhen, and "normal" when none is set.
         */
        public String getTypeStr() {
            if (video.get()) {
                return "video";
            }
            if (feidao.get()) {
                return "feidao";
            }
            if (immuno.get()) {
                return "immuno";
            }
            if (geneTest.get()) {
                return "gene_test";
            }
            if (diagnosis.get()) {
                return "chuzhen";
            }
            return "normal";
        }
    }
}
