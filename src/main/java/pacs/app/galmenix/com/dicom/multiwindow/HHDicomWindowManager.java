/*
 * Routes events between DICOM window views, each tagged 1000, 1001 and so on in order of
 * registration. Views report scrolling, selection and spatial coordinates through
 * HHDicomWindowSyncListener. localizerMode turns scroll positions into file names of the first
 * view for localizerObserver. Scrolling is mirrored to the other views only while multiWindowShown
 * is true and locked is false. onSpace coordinates are always relayed. Most commands act only on
 * the view whose tag equals selectedTagId. The first view is the primary one: localizer data come
 * from it, and layoutMultiWindow clones its view model into secondary views that have none.
 */
package pacs.app.galmenix.com.dicom.multiwindow;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.HHDicomWL;
import pacs.app.galmenix.com.dicom.localizer.HHLocalizerObserver;
import pacs.app.galmenix.com.dicom.service.parser.Coordinate;
import pacs.app.galmenix.com.dicom.widget.HHDicomChangeConfig;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel;
import pacs.app.galmenix.com.dicom.widget.window.HHDicomWindowSyncListener;
import pacs.app.galmenix.com.dicom.widget.window.HHDicomWindowViewListener;

/**
 * Coordinates selection, scrolling, spatial sync and localizer lines
 * across the DICOM window views.
 */
public class HHDicomWindowManager implements HHDicomWindowSyncListener {
    private HHDicomChangeConfig changeConfig;
    private final ArrayList<HHDicomWindowViewListener> windowListeners = Lists.newArrayList();
    private boolean multiWindowShown;
    public HHLocalizerObserver localizerObserver;
    private boolean localizerMode;
    /**
     * Starts at the first view's tag, so that view counts as selected until onSelected reports
     * another.
     */
    private int selectedTagId = 1000;
    private boolean spaceMode;
    /**
     * Starts locked, so scroll mirroring stays off until lock() is called once.
     */
    private boolean locked = true;

    public HHDicomWindowManager(ArrayList<HHDicomWindowViewListener> list) {
        // Tags are assigned in list order; findSelectedListener and the sender filters rely on
        // each tag being unique.
        int id = 1000;
        for(HHDicomWindowViewListener l : list){
            l.setTagId(id);
            l.addListener(this);
            windowListeners.add(l);
            id++;
        }
    }

    public void addWindowView(ArrayList<HHDicomWindowViewListener> list){
        // Numbering continues after the existing views: with 2 registered, the new ones get 1002
        // and 1003.
        int id = 1000 + windowListeners.size();
        for(HHDicomWindowViewListener l : list){
            l.setTagId(id);
            l.addListener(this);
            windowListeners.add(l);
            id++;
        }
    }

    public boolean autoPlayClick(){
        HHDicomWindowViewListener listener = findSelectedListener();
        // False when nothing is selected; otherwise it is whatever autoPlay returns.
        return listener != null && listener.syncViewModel().autoPlay();
    }

    public void autoSyncLocalizer(){
        // Uses the first view whatever the selection is, so at least one view and a
        // localizerObserver must be present.
        HHDicomWindowViewListener listener = windowListeners.get(0);
        HHDicomWindowViewModel model = listener.syncViewModel();
        localizerObserver.updateLine(model.getCurrentFileName());
    }

    public void clearDraw(){
        HHDicomWindowViewListener listener = findSelectedListener();
        if(listener != null)
            listener.clearDraw();
    }

    public void clickRoi(){
        HHDicomWindowViewListener listener = findSelectedListener();
        if(listener == null || listener.syncViewModel().dicomViewModel == null){
            return;
        }
        // The first call turns ellipse mode on; later calls while it is on ask the view to redraw.
        if(listener.syncViewModel().dicomViewModel.ellipseMode.get()){
            listener.reDraw();
        } else
            listener.syncViewModel().dicomViewModel.ellipseMode.set(true);
    }

    public void destroy(){
        localizerObserver = null;
        for(HHDicomWindowViewListener l : windowListeners){
            l.destroy();
        }
        // Afterwards, calls that read windowListeners.get(0) need views to be registered again.
        windowListeners.clear();
    }

    public void editWC(Context context){
        View view = getInputView(context);
        new AlertDialog.Builder(context)
                .setTitle(R.string.dicom_edit_wc_title)
                .setView(view)
                .setNegativeButton(R.string.hh_cancel, null)
                .setPositiveButton(R.string.hh_ok, (o, i) ->{
                    o.dismiss();
                    // Reads the values edited in the changeConfig built by getInputView for this
                    // dialog and applies them to the selected view.
                    updateDicomConfig(changeConfig.getInputConfig());
                })
                .show();
    }

    public View getInputView(Context context){
        // Starts from the selected view's window settings, or HHDicomWL(0, 0) when none is
        // selected. It is kept in a field so the OK handler can read the input.
        changeConfig = new HHDicomChangeConfig(context, getSelectedDicomConfig());
        return changeConfig.getView();
    }

    public String getLocalizerName(){
        return windowListeners.get(0).syncViewModel().localizerName;
    }

    public String getLocalizerUrl(){
        return windowListeners.get(0).syncViewModel().getLocalizerUrl();
    }

    public HHDicomWL getSelectedDicomConfig(){
        HHDicomWindowViewListener listener = findSelectedListener();
        if(listener != null)
            return listener.syncViewModel().getCurrentDicomConfig();
        else
            return new HHDicomWL(0, 0);
    }

    public HHDicomWindowViewModel getSelectedViewModel(){
        HHDicomWindowViewListener listener = findSelectedListener();
        if(listener != null)
            return listener.syncViewModel();
        return null;
    }

    public boolean haveSpaceInfo(){
        for(HHDicomWindowViewListener item : windowListeners){
            // True only if every view has a view model with spaceModels; an empty view list also
            // gives true.
            if(item.syncViewModel() == null || item.syncViewModel().spaceModels == null){
                return false;
            }
        }
        return true;
    }

    public boolean isShowMultiWindow(){
        return multiWindowShown;
    }

    public boolean localizersClick(){
        // Localizer mode sets multiWindowShown to true without calling layoutMultiWindow, and asks
        // the first view to select itself.
        multiWindowShown = true;
        localizerMode = true;
        windowListeners.get(0).seleted();
        return multiWindowShown;
    }
    public boolean lock(){
        // Toggles the lock and returns the new state; true means scrolling is not mirrored.
        locked = !locked;
        return locked;
    }

    public boolean multiWindowClick() {
        // Toggling always leaves localizer mode, and hiding the windows also turns space mode off
        // on every view.
        multiWindowShown = !multiWindowShown;
        localizerMode = false;
        layoutMultiWindow();
        if(!multiWindowShown){
            spaceMode = false;
            applySpaceMode();
        }
        return multiWindowShown;
    }

    @Override
    public void onScroll(int tagId, int pos, boolean flip) {
        // In localizer mode, every scroll from any view is read as a position in the first view's
        // fileNames.
        if(localizerMode){
            updateLocalizerLine(pos);
            return;
        }
        if(!multiWindowShown){
            return;
        }
        if(locked){
            return;
        }
        for(HHDicomWindowViewListener l : windowListeners){
            // The sender is skipped because it has already scrolled itself.
            if(l.tagId() != tagId){
                l.scroll(pos, flip);
            }
        }
    }

    @Override
    public void onSelected(int tagId) {
        // The selection is recorded even with a single window; only the broadcast that unselects
        // the others is skipped.
        selectedTagId = tagId;
        if(!multiWindowShown)
            return;
        for(HHDicomWindowViewListener l : windowListeners){
            if(l.tagId() != tagId){
                l.unSelected();
            }
        }
    }

    @Override
    public void onSpace(int tagId, Coordinate coordinate) {
        // Unlike onScroll, coordinates are relayed whatever the mode flags are.
        for(HHDicomWindowViewListener l : windowListeners){
            if(l.tagId() != tagId){
                l.syncSpace(coordinate);
            }
        }
    }

    @Override
    public void syncViewModel() {

    }

    public void setDicomWindowModel(HHDicomWindowViewModel viewModel){
        HHDicomWindowViewListener listener = findSelectedListener();
        if(listener != null){
            listener.bindViewModel(viewModel);
        }
    }

    public boolean space(){
        spaceMode = !spaceMode;
        applySpaceMode();
        return spaceMode;
    }

    public void updateDicomConfig(HHDicomWL config){
        HHDicomWindowViewListener listener = findSelectedListener();
        if(listener != null){
            listener.syncViewModel().updateDicomConfig(config);
        }
    }

    /**
     * Returns null when no tag matches, for example after destroy.
     */
    private HHDicomWindowViewListener findSelectedListener(){
        for(HHDicomWindowViewListener l : windowListeners){
            if(l.tagId() == selectedTagId)
                return l;
        }
        return null;
    }

    private void updateLocalizerLine(int pos){
        HHDicomWindowViewListener listener = windowListeners.get(0);
        HHDicomWindowViewModel model = listener.syncViewModel();
        // pos must be a valid index into the first view's fileNames.
        String fileName = model.fileNames.get(pos);
        localizerObserver.updateLine(fileName);
    }

    private void layoutMultiWindow() {
        // With one view there is nothing to lay out, so the flag change has no visible effect.
        if (windowListeners.size() > 1) {
            HHDicomWindowViewListener l = windowListeners.get(0);
            HHDicomWindowViewModel viewModel = l.syncViewModel();
            l.seleted();
            // A layout change always makes the first view the selected one.
            selectedTagId = l.tagId();
            int visible = multiWindowShown ? View.VISIBLE : View.GONE;
            for (int i = 1; i < windowListeners.size(); i++) {
                l = windowListeners.get(i);
                l.setViewVisibility(visible);
                // Views without a model get a clone of the first view's model; views already bound
                // keep their own.
                if (!l.haveBindViewmodel()) {
                    l.bindViewModel(viewModel.cloneSelf());
                }
            }
        }
    }

    private void applySpaceMode(){
        for(HHDicomWindowViewListener l : windowListeners){
            // Pushes the same flag to every view.
            l.spaceModel(spaceMode);
        }
    }
}
