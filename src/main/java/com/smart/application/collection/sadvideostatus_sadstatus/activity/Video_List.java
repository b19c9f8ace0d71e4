/*
 * Hosts a four-page ViewPager with a bar of four icons and a title, plus a search box whose
 * results appear in a separate list. Swipes and icon taps both mark one icon with its selected
 * drawable, set the others to unselected and set the title. Reaching the favourites or downloads
 * page also refreshes that fragment's list. Every text change in the search box sends a search
 * request, and its response goes to a VideoSearchCallback built with this activity. The view
 * fields are public, and the search and navigation listeners are each given this activity.
 */
package com.smart.application.collection.sadvideostatus_sadstatus.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.smart.application.collection.sadvideostatus_sadstatus.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.VideoListTouchListener;
import app.listeners.VideoSearchCallback;
import app.listeners.VideoSearchEditorListener;

import app.media.ui.DownloadFragment;
import app.media.ui.FavouriteFragment;

import app.videostatus.ui.PagerFragmentAdapter;

import app.navigation.NavigationClickListener;

import app.network.ApiClient;
import app.network.ApiService;

import utils.Constant;

public class Video_List extends AppCompatActivity implements View.OnClickListener {
    /**
     * Index of the home page; back press returns here before it lets the activity close.
     */
    public static final int DEFAULT_PAGE = 0;
    public TextView titleText;
    public ViewPager viewPager;
    public ImageView imgHome, imgTrending, imgFav,imgDown;
    public ProgressBar progress;
    /**
     * Its visibility is the only search-mode flag: onBackPressed treats View.GONE as "not
     * searching".
     */
    public RecyclerView searchRV;

    public EditText searchEditText;

    public PagerFragmentAdapter pagerFragmentAdapter;

    public Video_List() {

    }

    // Closes the search results first, then returns to the first page before leaving.
    @Override
    public void onBackPressed() {
        // Example with search hidden on page 2: the first back press moves to page 0, and the
        // second calls super and leaves.
        if (searchRV.getVisibility() == View.GONE) {
            if (viewPager.getCurrentItem() == DEFAULT_PAGE) {
                super.onBackPressed();
            } else {
                viewPager.setCurrentItem(DEFAULT_PAGE);
            }
        } else {
            searchRV.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            // Setting the text also fires the TextWatcher registered in onCreate, so this clearing
            // sends a search with an empty query.
            searchEditText.setText("");
            progress.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.activity_video_list);

        viewPager = findViewById(R.id.view_pager);

        imgHome = findViewById(R.id.imgHome);

        imgTrending = findViewById(R.id.imgtranding);
        imgFav = findViewById(R.id.imgFav);
        imgDown = findViewById(R.id.imgDown);

        imgHome.setOnClickListener(this);
        imgTrending.setOnClickListener(this);
        imgFav.setOnClickListener(this);
        imgDown.setOnClickListener(this);

        ProgressDialog pdialog = new ProgressDialog(this);
        pdialog.setMessage("Show Ads...");

        RelativeLayout lout_navigation = findViewById(R.id.lout_navigation);
        lout_navigation.setOnClickListener(new NavigationClickListener(Video_List.this));

        progress = findViewById(R.id.progess);

        // The initial page does not fire onPageSelected, so the home-selected state is set by hand
        // here.
        imgHome.setImageResource(R.drawable.ic_home_sel);
        imgFav.setImageResource(R.drawable.ic_favorite_unsel);
        imgTrending.setImageResource(R.drawable.ic_trading_unsel);
        imgDown.setImageResource(R.drawable.ic_download_usel);

        searchRV = findViewById(R.id.recyclerview_search);

        RecyclerView.LayoutManager layoutManager;
        // A span count of 1 makes the grid a single-column list of results.
        layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        searchRV.setLayoutManager(layoutManager);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        searchRV.setItemAnimator(itemAnimator);

        searchEditText = findViewById(R.id.etxt_search);

        // getFragment(position) is later cast to FavouriteFragment at 2 and DownloadFragment at 3,
        // so the adapter must place those types at those indexes or a ClassCastException follows.
        pagerFragmentAdapter = new PagerFragmentAdapter(Video_List.this, getSupportFragmentManager());
        viewPager.setAdapter(pagerFragmentAdapter);

        titleText = findViewById(R.id.txt_action_title);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // Each branch sets exactly one icon to its selected drawable, plus the matching
                // title; positions outside 0 to 3 change nothing.
                if (position == 0) {
                    imgHome.setImageResource(R.drawable.ic_home_sel);
                    imgFav.setImageResource(R.drawable.ic_favorite_unsel);
                    imgTrending.setImageResource(R.drawable.ic_trading_unsel);
                    imgDown.setImageResource(R.drawable.ic_download_usel);
                    titleText.setText("Home");
                } else if (position == 1) {
                    imgHome.setImageResource(R.drawable.ic_home_unsel);
                    imgFav.setImageResource(R.drawable.ic_favorite_unsel);
                    imgTrending.setImageResource(R.drawable.ic_trading_sel);
                    imgDown.setImageResource(R.drawable.ic_download_usel);
                    titleText.setText("Trending");
                } else if (position == 2) {
                    // The favourites list is refreshed on every selection of this page, not only
                    // when the fragment is created.
                    imgHome.setImageResource(R.drawable.ic_home_unsel);
                    imgFav.setImageResource(R.drawable.ic_favorite_sel);
                    imgTrending.setImageResource(R.drawable.ic_trading_unsel);
                    imgDown.setImageResource(R.drawable.ic_download_usel);
                    titleText.setText("Favourite");

                    ((FavouriteFragment) pagerFragmentAdapter.getFragment(position)).refreshList();

                } else if (position == 3) {
                    imgHome.setImageResource(R.drawable.ic_home_unsel);
                    imgFav.setImageResource(R.drawable.ic_favorite_unsel);
                    imgTrending.setImageResource(R.drawable.ic_trading_unsel);
                    imgDown.setImageResource(R.drawable.ic_download_sel);
                    titleText.setText("Download");

                    ((DownloadFragment) pagerFragmentAdapter.getFragment(position)).refreshList();

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With four pages, a limit of 3 on each side keeps every page alive, so getFragment can
        // reach pages 2 and 3 from anywhere.
        viewPager.setOffscreenPageLimit(3);

        // The editor-action and touch listeners receive the activity so they can work with its
        // public views.
        searchEditText.setOnEditorActionListener(new VideoSearchEditorListener(this));
        searchEditText.setOnTouchListener(new VideoListTouchListener(this));


        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                charSequence.toString();
                // A new service is built for each change, so each keystroke issues its own
                // request. The query comes from the box's current full text rather than from the
                // charSequence argument.
                ApiService api = ApiClient.getClient().create(ApiService.class);
                api.searchVideos(
                        getResources().getString(R.string.token),
                        searchEditText.getText().toString(),
                        getResources().getString(R.string.App_Id),
                        Constant.SEARCH_FILTER).enqueue(new VideoSearchCallback(Video_List.this));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onClick(View view) {
        // When the page actually changes, setCurrentItem also triggers onPageSelected above, which
        // applies the same icons and title. Tapping the icon of the page already shown runs only
        // the updates here.
        switch (view.getId()) {

            case R.id.imgHome:
                viewPager.setCurrentItem(0);
                imgHome.setImageResource(R.drawable.ic_home_sel);
                imgFav.setImageResource(R.drawable.ic_favorite_unsel);
                imgTrending.setImageResource(R.drawable.ic_trading_unsel);
                imgDown.setImageResource(R.drawable.ic_download_usel);
                titleText.setText("Home");
                break;

            case R.id.imgtranding:
                imgHome.setImageResource(R.drawable.ic_home_unsel);
                imgFav.setImageResource(R.drawable.ic_favorite_unsel);
                imgTrending.setImageResource(R.drawable.ic_trading_sel);
                imgDown.setImageResource(R.drawable.ic_download_usel);
                viewPager.setCurrentItem(1);
                titleText.setText("Trending");
                break;

            case R.id.imgFav:
                imgHome.setImageResource(R.drawable.ic_home_unsel);
                imgFav.setImageResource(R.drawable.ic_favorite_sel);
                imgTrending.setImageResource(R.drawable.ic_trading_unsel);
                imgDown.setImageResource(R.drawable.ic_download_usel);
                viewPager.setCurrentItem(2);
                ((FavouriteFragment) pagerFragmentAdapter.getFragment(2)).refreshList();
                titleText.setText("Favourite");
                break;

            case R.id.imgDown:
                imgHome.setImageResource(R.drawable.ic_home_unsel);
                imgFav.setImageResource(R.drawable.ic_favorite_unsel);
                imgTrending.setImageResource(R.drawable.ic_trading_unsel);
                // Here the download list is refreshed before the page switch, while the favourites
                // case refreshes after it. Both use the fixed indexes 2 and 3, the same ones
                // onPageSelected uses.
                imgDown.setImageResource(R.drawable.ic_download_sel);
                ((DownloadFragment) pagerFragmentAdapter.getFragment(3)).refreshList();
                viewPager.setCurrentItem(3);
                titleText.setText("Download");
                break;


            // Clicks from any view other than the four icons are ignored.
            default:
                break;
        }
    }
}
