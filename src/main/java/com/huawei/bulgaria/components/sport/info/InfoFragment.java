/*
 * Shows the time range, name and introduction of one Playbill passed in through the fragment's
 * arguments. newInstance stores the Playbill in a Bundle under PLAYBILL_KEY. onCreate runs
 * injection, which builds infoViewModel from the injected factory. onViewCreated hands the
 * arguments to the view model, which publishes the Playbill as LiveData, and the observer writes
 * it into the three TextViews. ButterKnife binds those views in onViewCreated and releases them in
 * onDestroyView.
 */
package com.huawei.bulgaria.components.sport.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.ws.beans.Playbill;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class InfoFragment extends BaseFragment {

    /**
     * Bundle key for the Playbill; InfoViewModel.subscribe reads the same literal "playbill", so
     * both must change together.
     */
    static final String PLAYBILL_KEY = "playbill";

    private InfoViewModel infoViewModel;

    @BindView(R.id.tvTimeInfo)
    TextView tvTimeInfo;

    @BindView(R.id.tvMatchInfo)
    TextView tvMatchInfo;

    @BindView(R.id.tvItemInfo)
    TextView tvItemInfo;

    private Unbinder unbinder;

    public static InfoFragment newInstance(final Playbill playbill) {
        Bundle args = new Bundle();
        args.putParcelable(PLAYBILL_KEY, playbill);

        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected members, infoViewModel among them,
        // are set before the base class's onCreate runs.
        BaseApplication.getBaseComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_match_info, container, false);
    }

    /**
     * Called with the factory during injection; it builds the view model at once and keeps no
     * reference to the factory.
     */
    @Inject
    void getInfoViewModel(final ViewModelFactory factory) {
        infoViewModel = factory.create(InfoViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, subscribe sets no value, so the observer is never called with a
        // Playbill.
        infoViewModel.subscribe(getArguments());
        observer();
        // Binding after observe still works: LiveData dispatches to a view-lifecycle observer only
        // once that lifecycle is started, which is after onViewCreated returns, so the TextViews
        // are set before the callback writes to them.
        unbinder = ButterKnife.bind(this, view);
    }

    private void observer() {
        infoViewModel.getPlaybillMutableLiveData().observe(getViewLifecycleOwner(), playbill -> {
            if (playbill != null) {
                // HH is the 24-hour clock in the default locale and time zone; a start of 20:45
                // and an end of 22:30 give "20:45 - 22:30".
                final DateFormat dateFormat = new SimpleDateFormat("HH:mm");
                tvTimeInfo.setText(dateFormat.format(playbill.getStartDate()) + " - " + dateFormat.format(playbill.getEndDate()));
                tvMatchInfo.setText(playbill.getName());
                tvItemInfo.setText(playbill.getIntroduce());
            }
        });
    }

    @Override
    public void onDestroyView() {
        // unbinder is still null if the view was destroyed before onViewCreated bound it; unbind
        // clears the TextView fields so the destroyed views are not held.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }
}
