/*
 * Inflates fragment_home through data binding without attaching it to the container. It hands the
 * binding this fragment as its homeFragment variable so the layout can reach it, then returns the
 * root view. The binding stays in a public field.
 */
package pk.valletia.gov.pwdspu.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.HomeBindingBase;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.view.activity.base.BaseFragment;

/**
 * The home page: the notification bell, the emergency dial (15) and the news strip.
 */
public class HomeFragment extends BaseFragment {
    public HomeBindingBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.setHomeFragment(this);
        return binding.getRoot();
    }
}
