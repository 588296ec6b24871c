/*
 * Walks the user through assigning aliases in three steps tracked by mStatus: an intro page, a
 * page that shows found robots for selection, and a final page. mStatus is saved in the instance
 * state and onResume shows the fragment that matches it, so a recreated activity returns to the
 * same step. The alias page drives a static AliasManager: it starts the search, attaches itself as
 * listener while resumed, and on callbacks refreshes the robot list, the toolbar counter and the
 * confirm button. When the manager reports no more aliases, it is destroyed and the final page
 * offers to close or open SyncActivity.
 */
package it.valsavik.ambrogiolibrarytest.sync;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.AliasVH;
import it.valsavik.ambrogiolibrarytest.bindmodels.AliasModel;
import it.valsavik.ambrogiolibrarytest.databinding.AliasHomeBinding;
import it.valsavik.ambrogiolibrarytest.databinding.AliasMainLayoutBinding;
import it.valsavik.ambrogiolibrarytest.databinding.AppBarMain2Binding;
import it.valsavik.ambrogiolibrarytest.databinding.DoneLayoutBinding;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.SyncActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class AliasActivity extends AppCompatActivity {

  /**
   * SOURCE retention keeps these as plain int codes for mStatus; home is 0, so a fresh start with
   * no saved state opens the intro page.
   */
  @Retention(RetentionPolicy.SOURCE)
  private @interface AliasStatus {
    int home = 0;
    int alias = 1;
    int done = 2;
  }

  private final String StatusKey = "_StatusKey_";
  private int mStatus;

  AppBarMain2Binding binding;
  /**
   * Static, so the manager outlives any single activity or fragment instance; AliasFragment
   * creates it lazily and cleanup clears it.
   */
  static AliasManager mAliasManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) mStatus = savedInstanceState.getInt(StatusKey);
    binding = DataBindingUtil.setContentView(this, R.layout.app_bar_main2);
    setupToolbar();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(StatusKey, mStatus);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume; each show method checks its tag first, so an existing fragment is not
    // added twice.
    if (mStatus == AliasStatus.home) showHome();
    else if (mStatus == AliasStatus.alias) showAlias();
    else {
      // commitNow removes the alias page at once, before showDone queues its own transaction.
      removeAlias();
      showDone();
    }
  }

  public void removeAlias() {
    String tag = AliasFragment.class.getCanonicalName();
    AliasFragment fragment = (AliasFragment) getSupportFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    }
  }

  /**
   * Cleans up the alias page's handler and manager before the default back handling finishes the
   * activity.
   */
  @Override
  public void onBackPressed() {
    String tag = AliasFragment.class.getCanonicalName();
    AliasFragment fragment = (AliasFragment) getSupportFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragment.cleanup();
      fragment.onDestroy();
    }
    super.onBackPressed();
  }

  private void setupToolbar() {
    setSupportActionBar(binding.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setTitle(R.string.manage_alias);
    }
  }

  /**
   * The toolbar up arrow takes the same path as Back, so the same cleanup runs.
   */
  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Uses add rather than replace, because the intro page is the first content placed in R.id.body.
   */
  void showHome() {
    mStatus = AliasStatus.home;
    String tag = AliasHome.class.getCanonicalName();
    if (getSupportFragmentManager().findFragmentByTag(tag) == null)
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.body, AliasHome.newInstance(), tag)
          .commit();
  }

  void showDone() {
    mStatus = AliasStatus.done;
    String tag = DoneFragment.class.getCanonicalName();
    if (getSupportFragmentManager().findFragmentByTag(tag) == null)
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.body, DoneFragment.newInstance(), tag)
          .commit();
  }

  /**
   * Sets mStatus before the transaction so a state save right after keeps the alias step.
   */
  void showAlias() {
    mStatus = AliasStatus.alias;
    String tag = AliasFragment.class.getCanonicalName();
    if (getSupportFragmentManager().findFragmentByTag(tag) == null)
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.body, AliasFragment.newInstance(), tag)
          .commit();
  }

  /**
   * Shows progress as the toolbar subtitle, for example i = 2 and count = 5 give "2/5".
   */
  void updateIndex(int i, int count) {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setSubtitle(String.valueOf(i) + "/" + String.valueOf(count));
    }
  }

  /**
   * Final page: one button finishes the activity, the other opens SyncActivity and then finishes
   * this one.
   */
  public static class DoneFragment extends Fragment {
    DoneLayoutBinding binding;

    public static DoneFragment newInstance() {

      Bundle args = new Bundle();

      DoneFragment fragment = new DoneFragment();
      fragment.setArguments(args);
      return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
      binding = DataBindingUtil.inflate(inflater, R.layout.done_layout, container, false);
      binding.closeBtn.setOnClickListener(finishActivity);
      binding.sycnBtn.setOnClickListener(syncActivity);
      return binding.getRoot();
    }

    private final OnClickListener finishActivity = v -> getActivity().finish();

    private final OnClickListener syncActivity =
        v -> {
          startActivity(new Intent(getContext(), SyncActivity.class));
          getActivity().finish();
        };
  }

  /**
   * Intro page: proceed moves the activity to the alias step and abort finishes the activity.
   */
  public static class AliasHome extends Fragment implements OnClickListener {

    AliasHomeBinding binding;

    public static AliasHome newInstance() {

      Bundle args = new Bundle();

      AliasHome fragment = new AliasHome();
      fragment.setArguments(args);
      return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
      binding = DataBindingUtil.inflate(inflater, R.layout.alias_home, container, false);
      binding.proceed.setOnClickListener(this);
      binding.abort.setOnClickListener(this);
      return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
      if (view.getId() == R.id.proceed) ((AliasActivity) getActivity()).showAlias();
      else if (view.getId() == R.id.abort) {
        getActivity().finish();
      }
    }
  }

  /**
   * Alias page that starts the AliasManager search and reacts to its results, insertions and the
   * end of the list.
   */
  public static class AliasFragment extends Fragment implements AliasManager.OnAliasFinderListener {

    AliasMainLayoutBinding binding;
    /**
     * Created with the fragment on the main thread, so the Runnables posted from manager callbacks
     * run on the UI thread.
     */
    Handler mUiHandler = new Handler();

    AliasAdpter mAliasAdapter;

    public static AliasFragment newInstance() {

      Bundle args = new Bundle();

      AliasFragment fragment = new AliasFragment();
      fragment.setArguments(args);
      return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A retained instance keeps this fragment, its adapter and handler across configuration
      // changes without calling onCreate again.
      setRetainInstance(true);
      // Reuses a manager that survived in the static field; a new one is made only after cleanup
      // has set it to null.
      if (mAliasManager == null) mAliasManager = new AliasManager(this);
      // Saved manager state is restored before findAlias so the search resumes from it.
      if (savedInstanceState != null) mAliasManager.restore(savedInstanceState);
      mAliasAdapter = new AliasAdpter();
      mAliasManager.findAlias();
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
      binding = DataBindingUtil.inflate(inflater, R.layout.alias_main_layout, container, false);
      binding.aliaslist.setAdapter(mAliasAdapter);
      binding.aliaslist.setLayoutManager(
          new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
      return binding.getRoot();
    }

    /**
     * The listener is attached only while resumed; onPause detaches it again.
     */
    @Override
    public void onResume() {
      super.onResume();
      if (mAliasManager != null) {
        mAliasManager.attachListener(this);
        binding.confirmButton.setOnClickListener(setAliasListener);
        // When the manager reports the last entry, the confirm button shows the done label and
        // loses its drawables.
        if (mAliasManager.last()) {
          binding.confirmButton.setText(R.string.done);
          binding.confirmButton.setCompoundDrawables(null, null, null, null);
        }
      }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      mAliasManager.saveState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause() {
      if (mAliasManager != null) mAliasManager.attachListener(null);
      super.onPause();
    }

    /**
     * With more than one robot selected, insertAlias runs only after the user confirms a dialog;
     * with zero or one it runs at once.
     */
    private final OnClickListener setAliasListener =
        v -> {
          if (mAliasAdapter.getSelectedCount() > 1) {
            new AlertDialog.Builder(getContext())
                .setTitle(R.string.are_you_sure)
                .setMessage(R.string.operation_not_reversible)
                .setNegativeButton(android.R.string.cancel, (di, w) -> di.dismiss())
                .setPositiveButton(
                    R.string.proceed,
                    (di, w) -> {
                      di.dismiss();
                      mAliasManager.insertAlias();
                    })
                .create()
                .show();
          } else {
            mAliasManager.insertAlias();
          }
        };

    @Override
    public void onNewAliasFound(ArrayList<AliasModel> aliasModels) {
      // The adapter, toolbar counter and button are updated inside the posted Runnable on the UI
      // thread.
      mUiHandler.post(
          () -> {
            mAliasAdapter.setRobots(aliasModels);
            ((AliasActivity) getActivity()).updateIndex(mAliasManager.getIndex(), mAliasManager.getCount());
            if(mAliasManager.last()){
              binding.confirmButton.setText(R.string.done);
              binding.confirmButton.setCompoundDrawables(null,null,null,null);
            }
          });
    }

    /**
     * Each completed insertion moves the manager to the next entry.
     */
    @Override
    public void onNewAliasInserted() {
      mAliasManager.next();
    }

    /**
     * The manager is destroyed first, then the switch to the final page is posted to the UI
     * thread.
     */
    @Override
    public void onNoAliasFound() {
      mAliasManager.destroy();
      mUiHandler.post(() -> ((AliasActivity) getActivity()).showDone());
    }

    /**
     * Drops pending UI Runnables, then destroys the static manager and sets it to null, so a later
     * visit builds a new one.
     */
    public void cleanup(){
      mUiHandler.removeCallbacksAndMessages(null);
      if (mAliasManager != null) {
        mAliasManager.destroy();
        mAliasManager = null;
      }
    }

    @Override
    public void onDestroy() {
      Log.d("AliasFrag", "onDestroy");
      cleanup();
      super.onDestroy();
    }
  }

  /**
   * Lists AliasModel items horizontally; a null list counts as empty.
   */
  public static class AliasAdpter extends RecyclerView.Adapter<AliasVH> {

    List<AliasModel> mRobots;

    AliasAdpter() {
      super();
      // Stable ids are the item positions, as getItemId returns.
      setHasStableIds(true);
    }

    AliasAdpter(List<AliasModel> robots) {
      this.mRobots = robots;
    }

    public void setRobots(List<AliasModel> robots) {
      this.mRobots = robots;
      notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AliasVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
      return AliasVH.create(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull AliasVH aliasVH, int i) {
      aliasVH.bindTo(mRobots.get(i), null);
    }

    @Override
    public int getItemCount() {
      return (mRobots != null) ? mRobots.size() : 0;
    }

    /**
     * Collects the robot ids of the selected items, in list order.
     */
    public String[] getSelectedRobotId() {
      List<String> ids = new ArrayList<>();
      for (AliasModel o : mRobots) {
        if (o.getSelected()) {
          ids.add(o.getRobot().getRobotId());
        }
      }
      return ids.toArray(new String[0]);
    }

    /**
     * Returns 0 when no list has been set yet.
     */
    public int getSelectedCount() {
      int count = 0;
      if (mRobots != null) {
        for (AliasModel o : mRobots) {
          if (o.getSelected()) {
            count++;
          }
        }
      }
      return count;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }
  }
}
