/*
 * Create screen for in-house cases, filling in the base create activity's hooks. Expert changes
 * and exits use the in-house routes, posted list events carry the inner source, and view models
 * are HHCreateInnerViewModel instances built either from a loaded case or from the launch intent.
 * The header hides its expert, price and tips parts, and components are requested only when the
 * view model reports they are needed.
 */
package pacs.app.galmenix.com.conslulation.inner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.create.HHCreateAct;
import pacs.app.galmenix.com.conslulation.create.HHCreateTemp;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCreateViewModel;
import pacs.app.galmenix.com.conslulation.create.widget.HHeaderView;
import pacs.app.galmenix.com.conslulation.event.HHListEvent;
import pacs.app.galmenix.com.conslulation.inner.viewModel.HHCreateInnerViewModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHCreateInnerAct extends HHCreateAct {
    @Override
    protected void changeExpert() {
        HHConsultationRoute.changeInnerExpert(this, viewModel.getOrderId());
    }

    @Override
    protected void exitToMain() {
        // HHCreateTemp is cleared before the route back, so nothing from this case remains in it.
        HHCreateTemp.clear();
        HHConsultationRoute.backInnerMain(this);
    }

    @Override
    protected HHListEvent.Source getEventSource() {
        return HHListEvent.Source.inner;
    }

    @Override
    protected View createHeaderView() {
        // Inflated against the list's parent only to get matching layout params; it is not
        // attached, and is returned for the caller to place.
        View headerInfoView = LayoutInflater.from(this).inflate(R.layout.hh_create_header_info_layout, (ViewGroup)binding.recyclerView.getParent(), false);
        HHeaderView headerView = headerInfoView.findViewById(R.id.header_view);
        viewModel.header.hideExpert.set(true);
        viewModel.header.hidePrice.set(true);
        viewModel.header.hideTips.set(true);
        headerView.bindViewModel(viewModel.header);
        return headerInfoView;
    }

    @Override
    protected HHCreateViewModel createViewModelFromModel(HHConsulationModel detailData) {
        return new HHCreateInnerViewModel(this, detailData);
    }

    @Override
    protected HHCreateViewModel createViewModelFromIntent() {
        return new HHCreateInnerViewModel(this, getIntent());
    }

    @Override
    protected void loadComponentsOrUpdate() {
        // Otherwise onComponentsLoaded runs directly, with no request made.
        if (viewModel.needRequestComponent()) {
            requestComponents();
        } else {
            onComponentsLoaded();
        }
    }
}
