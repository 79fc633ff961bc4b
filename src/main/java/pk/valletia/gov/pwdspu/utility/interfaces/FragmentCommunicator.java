/*
 * Lets a fragment ask its host to switch fragments, set the header and tab, show alerts or toggle
 * a loader.
 */
package pk.valletia.gov.pwdspu.utility.interfaces;

import androidx.fragment.app.Fragment;

public interface FragmentCommunicator {
    void onFragmentSelect(Fragment fragment);

    void onSetFragmentHeader(String title, int tabSelected);

    void showAlert(String msg, boolean finishActivity);

    void showHideLoader(boolean showLoader);
}
