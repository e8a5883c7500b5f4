/*
 * Builds the news screen: a vertical list of news images and a horizontal gallery, each backed by
 * its own ArrayList that is shared with its adapter. onCreateView creates the lists and adapters,
 * fills them with fixed images, then attaches a click listener. Only news items react to taps;
 * each tap opens WebViewActivity with an address chosen by position. The gallery gets no listener.
 */
package tech.lanberex.bengawanapps.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tech.lanberex.bengawanapps.R;
import tech.lanberex.bengawanapps.activity.WebViewActivity;
import tech.lanberex.bengawanapps.adapter.GaleryAdapter;
import tech.lanberex.bengawanapps.adapter.NewsLandscapeAdapter;
import tech.lanberex.bengawanapps.model.GaleryModel;
import tech.lanberex.bengawanapps.model.NewsModel;

public class News extends Fragment {

    RecyclerView rvNews, rvGalery;
    ArrayList<NewsModel> listNews;
    NewsLandscapeAdapter adapterNews;
    ArrayList<GaleryModel> listGalery;
    GaleryAdapter adapterGalery;

    public News() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        // This must come first, because addNews, addGalery and clickListener all use the lists and
        // adapters created here.
        initialization(view);

        addNews();
        addGalery();

        clickListener();

        return view;
    }

    /**
     * Finds both RecyclerViews and binds each one to a new empty list through its adapter.
     */
    private void initialization(View view){

        rvNews = view.findViewById(R.id.rvNews);

        rvGalery = view.findViewById(R.id.rvGalery);

        // With no orientation given, LinearLayoutManager lays items out vertically, unlike the
        // horizontal gallery below.
        rvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNews.setHasFixedSize(true);

        // The adapter keeps this same list instance, so later adds to listNews are what it shows.
        listNews = new ArrayList<>();
        adapterNews = new NewsLandscapeAdapter(getContext(), listNews);
        rvNews.setAdapter(adapterNews);

        rvGalery.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvGalery.setHasFixedSize(true);

        listGalery = new ArrayList<>();
        adapterGalery = new GaleryAdapter(getContext(), listGalery);
        rvGalery.setAdapter(adapterGalery);
    }

    private void addNews(){
        // The add order sets positions 0–2, and clickListener relies on those positions to pick
        // each address.
        listNews.add(new NewsModel(getActivity().getDrawable(R.drawable.berita_pupr_landscape)));
        listNews.add(new NewsModel(getActivity().getDrawable(R.drawable.berita_sda_landscape)));
        listNews.add(new NewsModel(getActivity().getDrawable(R.drawable.berita_balai_landscape)));

        // Needed because the adapter is already attached; without it the RecyclerView would keep
        // showing the list as empty.
        adapterNews.notifyDataSetChanged();
    }

    private void addGalery(){
        // Gallery items are image-only models, and no click handling is registered for them
        // anywhere in this class.
        listGalery.add(new GaleryModel(getActivity().getDrawable(R.drawable.gal1)));
        listGalery.add(new GaleryModel(getActivity().getDrawable(R.drawable.gal2)));
        listGalery.add(new GaleryModel(getActivity().getDrawable(R.drawable.gal3)));

        adapterGalery.notifyDataSetChanged();
    }

    /**
     * Maps a tapped news item's position to an address; positions outside 0–2 start nothing.
     */
    private void clickListener(){
        adapterNews.setOnItemClickListener(new NewsLandscapeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, NewsModel obj, int position) {
                Intent i = new Intent(getActivity(), WebViewActivity.class);
                switch (position){
                    case 0 :
                        i.putExtra("url", "https://sda.pu.go.id/balai/bbwsbengawansolo/portal/index.php/category/berita-kemen-pupr");
                        startActivity(i);
                        break;
                    case 1 :
                        i.putExtra("url", "https://sda.pu.go.id/balai/bbwsbengawansolo/portal/index.php/category/berita-sda");
                        startActivity(i);
                        break;
                    case 2 :
                        i.putExtra("url", "https://sda.pu.go.id/balai/bbwsbengawansolo/portal/index.php/category/berita-balai");
                        startActivity(i);
                        break;
                }
            }
        });
    }

}
