/*
 * Login listener that shows the failure text as a toast or, on success, rebuilds the fragment's
 * list through initData.
 */
package pacs.app.galmenix.com.user;

import app.galmenix.com.hhsdk.account.HHLoginListener;

class HHUserFragment$1 implements HHLoginListener {
    HHUserFragment fragment;

    @Override
    public void onFail(String error) {
        fragment.showToast(error);
    }

    @Override
    public void onSuccess() {
        fragment.initData();
    }
}
