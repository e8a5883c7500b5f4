/*
 * Builds the home screen: it inflates the layout, sets up three horizontal lists, fills them with
 * fixed entries, and shows a random quote. Each list has its own ArrayList, and the same list
 * object is handed to its adapter. The entries are added after the adapters exist, then the
 * adapter is told to refresh. initialization must run before the add methods and the listener
 * setup, because those use the lists and adapters it creates. Every tap, whether on a list item or
 * on the search icon, opens WebViewActivity with the address in the "url" extra.
 */
package tech.lanberex.bengawanapps.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Random;

import tech.lanberex.bengawanapps.R;
import tech.lanberex.bengawanapps.activity.WebViewActivity;
import tech.lanberex.bengawanapps.adapter.HidrologiAdapter;
import tech.lanberex.bengawanapps.adapter.NewsAdapter;
import tech.lanberex.bengawanapps.adapter.ServiceAdapter;
import tech.lanberex.bengawanapps.model.HidrologiModel;
import tech.lanberex.bengawanapps.model.NewsModel;
import tech.lanberex.bengawanapps.model.ServiceModel;

public class Home extends Fragment {

    /**
     * These view and adapter fields are set again on every onCreateView, so they always refer to
     * the most recently inflated layout.
     */
    RecyclerView rvNews, rvService, rvHidrologi;
    EditText etSearch;
    ImageView ivSearch;
    /**
     * Each list is shared by reference with its adapter, so adding to the list and then calling
     * notifyDataSetChanged is how the shown items change.
     */
    ArrayList<NewsModel> listNews;
    ArrayList<ServiceModel> listService;
    ArrayList<HidrologiModel> listHidrologi;
    NewsAdapter adapterNews;
    ServiceAdapter adapterService;
    HidrologiAdapter adapterHidrologi;
    TextView tvQuotes;

    public Home() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Initialization
        initialization(view);

        // The add calls depend on initialization having created the lists and adapters; calling
        // them earlier would throw a NullPointerException.
        addNews();

        addService();

        addHidrologi();

        // Recycler Handler
        recyclerHandler();

        // This only registers the click handler; the search text is read later, when the icon is
        // tapped, not now.
        handleSearch();

        // The quote is chosen again each time the view is created, so returning to this fragment
        // can show a different one.
        randomQuote();

        return view;
    }

    /**
     * Looks up every view from the inflated layout and gives each RecyclerView a horizontal layout
     * manager, a fresh empty list and an adapter bound to that list.
     */
    private void initialization(View view){

        etSearch = view.findViewById(R.id.etSearch);

        ivSearch = view.findViewById(R.id.ivSearch);

        tvQuotes = view.findViewById(R.id.tvQuotes);

        //        Inisialisasi Service
        rvService = view.findViewById(R.id.rvService);

//        Inisialisasi News
        rvNews = view.findViewById(R.id.rvNews);

//        Inisialisasi Hidrologi
        rvHidrologi = view.findViewById(R.id.rvHidrologi);

        // The third argument, false, keeps normal order, so the first added item appears at the
        // left.
        rvNews.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Fixed size tells RecyclerView that changes to the items do not resize the RecyclerView
        // itself, so it can skip a full layout pass.
        rvNews.setHasFixedSize(true);

        // The list must exist before the adapter is built, since the adapter is given this exact
        // instance and reads from it later.
        listNews = new ArrayList<>();
        adapterNews = new NewsAdapter(getContext(), listNews);
        rvNews.setAdapter(adapterNews);

        rvService.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvService.setHasFixedSize(true);

        listService = new ArrayList<>();
        adapterService = new ServiceAdapter(getContext(), listService);
        rvService.setAdapter(adapterService);

        rvHidrologi.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvHidrologi.setHasFixedSize(true);

        listHidrologi = new ArrayList<>();
        adapterHidrologi = new HidrologiAdapter(getContext(), listHidrologi);
        rvHidrologi.setAdapter(adapterHidrologi);
    }

    private void handleSearch(){
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field gives an empty keyword, which still opens the search page with an
                // empty query.
                String keyword = etSearch.getText().toString();

                Intent i = new Intent(getActivity(), WebViewActivity.class);
                // Uri.encode percent-escapes spaces and reserved characters so the keyword stays
                // one query value; for example, "banjir solo" becomes "banjir%20solo".
                i.putExtra("url", "https://sda.pu.go.id/balai/bbwsbengawansolo/portal/?s=" + Uri.encode(keyword));
                startActivity(i);
            }
        });
    }

    private void addService(){
        // The order of these adds fixes each item's position, and recyclerHandler maps positions
        // 0–2 to addresses, so reordering here needs the same change there.
        listService.add(new ServiceModel("Permohonan Informasi", getActivity().getDrawable(R.drawable.permohonan)));
        listService.add(new ServiceModel("Perizinan", getActivity().getDrawable(R.drawable.perizinan)));
        listService.add(new ServiceModel("Pengaduan", getActivity().getDrawable(R.drawable.pengaduan)));

        // The RecyclerView is already attached with an empty list, so without this notify the new
        // items would not be drawn.
        adapterService.notifyDataSetChanged();
    }

    private void addNews(){
        listNews.add(new NewsModel(getActivity().getDrawable(R.drawable.berita_pupr)));
        listNews.add(new NewsModel(getActivity().getDrawable(R.drawable.berita_sda)));
        listNews.add(new NewsModel(getActivity().getDrawable(R.drawable.berita_balai)));

        adapterNews.notifyDataSetChanged();
    }

    private void addHidrologi(){
        // Four items are added here, matching cases 0–3 in the hidrologi click switch.
        listHidrologi.add(new HidrologiModel("Tinggi Muka Air", getActivity().getDrawable(R.drawable.waterlevel)));
        listHidrologi.add(new HidrologiModel("Klimatologi", getActivity().getDrawable(R.drawable.klimatologi)));
        listHidrologi.add(new HidrologiModel("Curah Hujan", getActivity().getDrawable(R.drawable.rain)));
        listHidrologi.add(new HidrologiModel("Kualitas Air", getActivity().getDrawable(R.drawable.debit)));

        adapterHidrologi.notifyDataSetChanged();
    }

    /**
     * Attaches one click listener to each adapter. The listener picks the address from the tapped
     * item's position, not from the model object passed in.
     */
    private void recyclerHandler(){
        adapterService.setOnItemClickListener(new ServiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ServiceModel obj, int position) {
                Intent i = new Intent(getActivity(), WebViewActivity.class);
                // A position with no matching case matches no branch, so nothing is started and
                // the prepared Intent is dropped.
                switch (position){
                    case 0 :
                        i.putExtra("url", "https://bbwsbengawansolo.net/lisa");
                        startActivity(i);
                        break;
                    case 1 :
                        i.putExtra("url", "http://bbwsbengawansolo.id/erekomtek");
                        startActivity(i);
                        break;
                    case 2 :
                        i.putExtra("url", "http://bbwsbengawansolo.id/pengaduan");
                        startActivity(i);
                        break;
                }
            }
        });

        adapterNews.setOnItemClickListener(new NewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, NewsModel obj, int position) {
                Intent i = new Intent(getActivity(), WebViewActivity.class);
                // Positions follow the add order in addNews: the first image is index 0, and so
                // on.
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

        adapterHidrologi.setOnItemClickListener(new HidrologiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, HidrologiModel obj, int position) {
                Intent i = new Intent(getActivity(), WebViewActivity.class);
                // Cases 0–3 match the four entries added in addHidrologi, in the same order.
                switch (position){
                    case 0 :
                        i.putExtra("url", "https://hidrologi.bbws-bsolo.net/tma");
                        startActivity(i);
                        break;
                    case 1 :
                        i.putExtra("url", " https://hidrologi.bbws-bsolo.net/klimatologi");
                        startActivity(i);
                        break;
                    case 2 :
                        i.putExtra("url", "https://hidrologi.bbws-bsolo.net/curahhujan");
                        startActivity(i);
                        break;
                    case 3 :
                        i.putExtra("url", "https://hidrologi.bbws-bsolo.net/kualitasair");
                        startActivity(i);
                        break;
                }
            }
        });
    }

    /**
     * Picks one entry from the quotes string array resource and shows it in tvQuotes.
     */
    private void randomQuote(){
        String[] quotes = getResources().getStringArray(R.array.quotes);
        Random rand = new Random();
        // nextInt(n) returns a value from 0 to n-1, so with 5 quotes index is 0–4 and always in
        // range. An empty array makes nextInt throw IllegalArgumentException.
        int index = rand.nextInt(quotes.length);
        tvQuotes.setText(quotes[index]);
    }
}
