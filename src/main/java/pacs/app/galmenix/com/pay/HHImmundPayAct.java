/*
 * Subclasses the shared recycler activity with raw generic types, supplying its own item
 * selection, refresh and data controller hooks.
 */
package pacs.app.galmenix.com.pay;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;

import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHImmundPayAct extends HHRecyclerAct {

    @Override
    protected void onItemSelected(int position) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected HHDataController createDataController() {
        return null;
    }
}
