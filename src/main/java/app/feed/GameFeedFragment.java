package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import game.adapters.SectionsPagerAdapter;

import in.co.renlefen.R;

import java.util.Objects;

/**
 * Hosts the four feed tabs in a ViewPager.
 */
public class GameFeedFragment extends b.m.a.h {

    public GameFeedFragment() {
        // Required empty public constructor
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_game_feed, container, false);

        //create an adapter that knows which fragment should be shown on each page
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(l());
        // page order must match the tab titles set below
        NewGamesFragment newGames= new NewGamesFragment();
        sectionsPagerAdapter.fragments.add(newGames);
        TopRatedGamesFragment topRated= new TopRatedGamesFragment();
        sectionsPagerAdapter.fragments.add(topRated);
        PopularGamesFragment popularGames= new PopularGamesFragment();
        sectionsPagerAdapter.fragments.add(popularGames);
        CategoriesFragment categories= new CategoriesFragment();
        sectionsPagerAdapter.fragments.add(categories);

        // Set up the ViewPager with the sections adapter.
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        // keep every tab alive so switching tabs does not rebuild a feed
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(sectionsPagerAdapter);

        //set up tabs
        TabLayout tabLayout= view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        Objects.requireNonNull(tabLayout.c(0)).a("NEW");
        Objects.requireNonNull(tabLayout.c(1)).a("TOP RATED");
        Objects.requireNonNull(tabLayout.c(2)).a("POPULAR");
        Objects.requireNonNull(tabLayout.c(3)).a("CATEGORIES");
        return view;
    }

}
