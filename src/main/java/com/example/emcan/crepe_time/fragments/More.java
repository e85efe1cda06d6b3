package com.example.emcan.crepe_time.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.emcan.crepe_time.Api_Service;
import com.example.emcan.crepe_time.Beans.Home_Response;
import com.example.emcan.crepe_time.Beans.Settings_response;
import com.example.emcan.crepe_time.Config;
import com.example.emcan.crepe_time.ConnectionDetection;
import com.example.emcan.crepe_time.R;
import com.example.emcan.crepe_time.SharedPrefManager;
import com.example.emcan.crepe_time.activities.Login_Activity;
import com.example.emcan.crepe_time.activities.MainActivity;
import com.example.emcan.crepe_time.adapters.Drawer_adapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Locale;

import org.jsoup.Jsoup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most fields are assigned in onCreateView and read later by click listeners and network
 * callbacks, so they only hold usable values after that method has run.
 */
public class More extends Fragment {

    View view;
    AppCompatActivity activity;
    Context context;
    FragmentManager fragmentManager;
    /**
     * Replaced each time a language row is tapped; the English and Arabic button handlers dismiss
     * whichever popup this field holds at that moment.
     */
    PopupWindow popupWindow;
    RelativeLayout no, yes;
    BottomNavigationView navigationView;
    /**
     * Set from lang in onCreateView and reassigned by the language buttons just before the
     * activity restarts.
     */
    Typeface typeface;
    TextView title, num;
    TextView email, name, txt, emcan, update;
    /**
     * Read once in onCreateView; sent with both API calls and compared against en and ar for the
     * font and the arrow rotation.
     */
    String lang;
    ConnectionDetection connectionDetection;
    ListView list1;
    Toolbar toolbar;
    ImageView search, cart, back_;
    TextView version;
    /**
     * Installed version name. It stays null if the package lookup fails, and onPostExecute then
     * skips both the version text and the comparison.
     */
    String currentVersion;
    CardView login;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_more, container, false);
        // The cast requires the host to be an AppCompatActivity. The toolbar and bottom navigation
        // are looked up in the activity's layout, not in this fragment's view, because every
        // screen shares them.
        activity = (AppCompatActivity) getActivity();
        context = getContext();
        // Kept in a field so the row listeners can replace the container with another screen.
        fragmentManager = activity.getSupportFragmentManager();
        // Consulted by get_Setting and update before each network request.
        connectionDetection = new ConnectionDetection(context);
        toolbar = activity.findViewById(R.id.toolbar);
        ImageButton img = toolbar.findViewById(R.id.back);
        lang = SharedPrefManager.getInstance(activity).getLang();
        // Both languages load the same font file. For any lang other than en or ar, typeface stays
        // null and the setTypeface calls below receive null.
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DMSans-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DMSans-Regular.ttf");
        }
        // Re-registers the shared toolbar as the action bar each time this screen's view is built.
        activity.setSupportActionBar(toolbar);
        no = toolbar.findViewById(R.id.no_cart);
        yes = toolbar.findViewById(R.id.yes_cart);
        // num and title are found through getRootView, which searches the whole window rather than
        // only the toolbar subtree.
        num = toolbar.getRootView().findViewById(R.id.num);
        search = toolbar.findViewById(R.id.search);
        // Search is hidden on this screen; other screens may set it back, since the toolbar is
        // shared.
        search.setVisibility(View.GONE);
        title = toolbar.getRootView().findViewById(R.id.toolbar_title);

        // A positive stored cart count shows the badge layout (yes) with the count and binds cart
        // to the view inside it. Zero or less shows the empty layout (no) and binds cart to cart1.
        // Either way cart points at the visible icon, so the listener below works in both states.
        if (SharedPrefManager.getInstance(getContext()).get_Cart() > 0) {
            cart = toolbar.getRootView().findViewById(R.id.cart);
            no.setVisibility(View.INVISIBLE);
            yes.setVisibility(View.VISIBLE);
            // The count is read again from SharedPrefManager rather than reused from the test
            // above.
            num.setText(String.valueOf(SharedPrefManager.getInstance(getContext()).get_Cart()));
        } else {
            cart = toolbar.getRootView().findViewById(R.id.cart1);
            yes.setVisibility(View.INVISIBLE);
            no.setVisibility(View.VISIBLE);
        }
        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.more));
        title.setVisibility(View.VISIBLE);
        // The back button is only made visible here; no click handler for it is attached in this
        // code.
        img.setVisibility(View.VISIBLE);
        cart.setVisibility(View.VISIBLE);
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCart frag = new MyCart();
                // Uses back-stack name xyz, while the menu rows push with a null name; in both
                // cases Back returns to this screen.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, frag).addToBackStack("xyz").commit();
            }
        });
        navigationView = activity.findViewById(R.id.bottom_navigation);
        // Highlights the menu tab so the bottom bar matches this screen when it is reached some
        // other way, such as by going back.
        navigationView.setSelectedItemId(R.id.navigation_more);
        navigationView.setVisibility(View.VISIBLE);
        // The views from here on belong to this fragment's own layout, unlike the toolbar views
        // above.
        back_ = view.findViewById(R.id.login_back);
        login = view.findViewById(R.id.login);
        name = view.findViewById(R.id.name);
        email = view.findViewById(R.id.email);
        txt = view.findViewById(R.id.txt);
        emcan = view.findViewById(R.id.emcan);
        version = view.findViewById(R.id.version);
        update = view.findViewById(R.id.update);
        txt.setTypeface(typeface);
        update.setTypeface(typeface);
        // Runs before the version lookup starts, but its reply and GetVersionCode's result both
        // set the version view in whatever order they arrive.
        get_Setting();

        // currentVersion is filled before GetVersionCode starts, so onPostExecute can compare
        // against it. If the name lookup fails it stays null and no update check is shown.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            currentVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The page is fetched on a background thread, and the result is delivered to onPostExecute
        // on the main thread.
        new GetVersionCode().execute();
        if (lang.equals("ar")) {
            // Mirrors the back arrow for the right-to-left layout used with Arabic.
            back_.setRotation(180);
        }
        // The header card appears only for a logged-in user. The email view is filled with the
        // stored phone number, not an email address.
        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
            login.setVisibility(View.VISIBLE);
            name.setText(SharedPrefManager.getInstance(context).getUser().getClient_name());
            email.setText(SharedPrefManager.getInstance(context).getUser().getClient_phone());
        } else {
            login.setVisibility(View.GONE);

        }
        // Attached even when the card is GONE; it can only be tapped while visible, which is only
        // when logged in.
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                My_Account my = new My_Account();
                title.setText(getResources().getString(R.string.myacc));
                fragmentManager.beginTransaction().replace(R.id.container, my).addToBackStack("xyz").commit();
            }
        });
        // Fourteen rows for a logged-in user. Strings come from resources, so they follow the
        // locale in effect when the view is built.
        String titles[] = {getResources().getString(R.string.main), getResources().getString(R.string.cart), getResources().getString(R.string.myorders),
                getResources().getString(R.string.favourite), getResources().getString(R.string.myacc), getResources().getString(R.string.callus),
                getResources().getString(R.string.notifications), getResources().getString(R.string.messages), getResources().getString(R.string.complains),
                getResources().getString(R.string.terms), getResources().getString(R.string.privacy), getResources().getString(R.string.technical_support),
                getResources().getString(R.string.logout), getResources().getString(R.string.changelang)};
        // The icons must stay in the same order and count as the titles, 14 entries each.
        // Drawer_adapter is given both arrays, and the click switch below picks the action by row
        // position, so inserting, removing or reordering an entry in one array shifts every case
        // after it.
        int icons[] = {R.drawable.home_menu, R.drawable.cart_home, R.drawable.orders_menu, R.drawable.fav_menu, R.drawable.profile_menu, R.drawable.contact,
                R.drawable.notification_menu, R.drawable.send_message, R.drawable.suggestion, R.drawable.terms, R.drawable.orders_menu, R.drawable.technical, R.drawable.sign_out,
                R.drawable.language};
        // Guest menu of ten rows. It drops cart, orders, favourites and account, and shows login
        // in place of logout.
        String guest_titles[] = {getResources().getString(R.string.main), getResources().getString(R.string.callus),
                getResources().getString(R.string.notifications), getResources().getString(R.string.messages), getResources().getString(R.string.complains),
                getResources().getString(R.string.terms), getResources().getString(R.string.privacy), getResources().getString(R.string.technical_support),
                getResources().getString(R.string.login), getResources().getString(R.string.changelang)};
        // These parallel the ten guest titles and must match them in order and count. The
        // login row at index 8 reuses the sign_out icon, and the switch in the guest listener
        // depends on these positions.
        int guest_icons[] = {R.drawable.home_menu, R.drawable.contact, R.drawable.notification_menu, R.drawable.send_message, R.drawable.suggestion,
                R.drawable.terms, R.drawable.orders_menu, R.drawable.technical, R.drawable.sign_out, R.drawable.language};
        // The choice between the two menus below is made once per onCreateView, so a later login
        // or logout changes the rows only when the view is built again.
        list1 = view.findViewById(R.id.list1);
        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
            Drawer_adapter adapter = new Drawer_adapter(activity, titles, icons);
            // The adapter gets titles and icons together, so both arrays must keep the same length
            // and order for each row to show its own icon.
            list1.setAdapter(adapter);
            list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Each case number is an index into titles and icons. Case 12 is logout and case
                    // 13 is the language picker, so a new menu entry means renumbering these cases.
                    switch (position) {
                        case 0:
                            // Row 0 does not navigate directly. update() fetches home data and
                            // opens the first category only once a successful reply comes back, so
                            // a tap while offline does nothing visible.
                            update();
                            break;
                        case 1:
                            MyCart frag3 = new MyCart();
                            // Only the cart and orders rows set the toolbar title in this switch;
                            // the other rows leave the current text unchanged here.
                            title.setText(getResources().getString(R.string.cart));
                            fragmentManager.beginTransaction().replace(R.id.container, frag3).addToBackStack(null).commit();
                            break;
                        case 2:
                            Orders frag4 = new Orders();
                            title.setText(getResources().getString(R.string.myorders));
                            fragmentManager.beginTransaction().replace(R.id.container, frag4).addToBackStack(null).commit();
                            break;
                        case 3:
                            My_Favourites frag5 = new My_Favourites();
                            // Each row pushes its screen with a null back-stack name, so Back pops
                            // one level and returns to this menu.
                            fragmentManager.beginTransaction().replace(R.id.container, frag5).addToBackStack(null).commit();
                            break;
                        case 4:
                            My_Account frag6 = new My_Account();
                            fragmentManager.beginTransaction().replace(R.id.container, frag6).addToBackStack(null).commit();
                            break;
                        case 5:
                            Contact_us frag7 = new Contact_us();
                            fragmentManager.beginTransaction().replace(R.id.container, frag7).addToBackStack(null).commit();
                            break;
                        case 6:
                            Notification frag8 = new Notification();
                            fragmentManager.beginTransaction().replace(R.id.container, frag8).addToBackStack(null).commit();
                            break;
                        case 7:
                            Messages frag9 = new Messages();
                            fragmentManager.beginTransaction().replace(R.id.container, frag9).addToBackStack(null).commit();
                            break;
                        case 8:
                            Suggestions frag10 = new Suggestions();
                            fragmentManager.beginTransaction().replace(R.id.container, frag10).addToBackStack(null).commit();
                            break;
                        case 9:
                            Terms_Conditions frag11 = new Terms_Conditions();
                            fragmentManager.beginTransaction().replace(R.id.container, frag11).addToBackStack(null).commit();
                            break;
                        case 10:
                            PrivacyPolicy frag12 = new PrivacyPolicy();
                            fragmentManager.beginTransaction().replace(R.id.container, frag12).addToBackStack(null).commit();
                            break;
                        case 11:
                            Technical_Support frag15 = new Technical_Support();
                            fragmentManager.beginTransaction().replace(R.id.container, frag15).addToBackStack(null).commit();
                            break;
                        case 12:
                            // The session is cleared first. The restart then uses NEW_TASK with
                            // CLEAR_TASK, which removes every activity in the task, so no screen
                            // built for the old user stays on the back stack.
                            SharedPrefManager.getInstance(context).logout();

                            Intent intent = new Intent(context, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);


                            break;
                        case 13:
                            // Builds a full-screen popup from language_popup. Each of its two
                            // buttons saves a language and restarts MainActivity.
                            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View customView = inflater.inflate(R.layout.language_popup, null);
                            popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                            Button eng = customView.findViewById(R.id.english);
                            Button ar = customView.findViewById(R.id.arabic);
                            eng.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Saved before the restart, so the new MainActivity and the
                                    // next onCreateView read en from SharedPrefManager.
                                    SharedPrefManager.getInstance(context).setLang("en");
                                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DMSans-Regular.ttf");
                                    Locale locale = new Locale("en");
                                    Resources resources = getResources();
                                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                                    Configuration configuration = resources.getConfiguration();
                                    configuration.locale = locale;
                                    // Changes the locale on this Resources object, so strings
                                    // loaded after the restart resolve in the chosen language.
                                    resources.updateConfiguration(configuration, displayMetrics);

                                    Intent intent = new Intent(context, MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    // The new activity is started before finish, so the app never
                                    // has no activity showing. CLEAR_TASK already removes the old
                                    // task's activities from the back stack.
                                    activity.finish();

                                    configuration.setLayoutDirection(locale);

                                    // The popup is dismissed only after the restart has been
                                    // requested.
                                    popupWindow.dismiss();

                                }
                            });
                            ar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Same steps as the English button, using ar. On the next
                                    // onCreateView the back arrow is then rotated.
                                    SharedPrefManager.getInstance(context).setLang("ar");
                                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DMSans-Regular.ttf");
                                    Locale locale = new Locale("ar");
                                    Resources resources = getResources();
                                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                                    Configuration configuration = resources.getConfiguration();
                                    configuration.locale = locale;
                                    resources.updateConfiguration(configuration, displayMetrics);
                                    Intent intent = new Intent(context, MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    activity.finish();

                                    configuration.setLayoutDirection(locale);
                                    popupWindow.dismiss();
                                }
                            });
                            // Needs setFocusable(true) below so that tapping outside or pressing
                            // Back closes the popup without choosing a language.
                            popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);

                            // Set focusable to true to enable dismissing the popup window
                            // when touching outside its bounds or pressing the back button

                            popupWindow.setFocusable(true);

                            // Show the popup window
                            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                            // Only the logged-in switch reaches this popup through row 13; the
                            // guest list reaches the same layout through row 9.
                            break;
                    }
                }
            });
        } else {
            // Same adapter class with the guest arrays, so the guest switch below must follow the
            // order of guest_titles.
            Drawer_adapter adapter1 = new Drawer_adapter(activity, guest_titles, guest_icons);
            list1.setAdapter(adapter1);
            list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Guest positions index into guest_titles. Case 8 opens the login screen and
                    // case 9 opens the language picker, unlike the logged-in list where those
                    // positions are other screens.
                    switch (position) {
                        case 0:
                            // Guests reach update() too, and it sends the client id read from the
                            // stored user with the request.
                            update();
                            break;
                            // From row 1 on, guest positions are shifted against the logged-in
                            // list. Contact is 5 there but 1 here, so the two switches cannot
                            // share case numbers.
                            case 1:
                                Contact_us frag5 = new Contact_us();
                                fragmentManager.beginTransaction().replace(R.id.container, frag5).addToBackStack(null).commit();
                                break;
                            case 2:
                                Notification frag6 = new Notification();
                                fragmentManager.beginTransaction().replace(R.id.container, frag6).addToBackStack(null).commit();
                                break;
                            case 3:
                                Messages frag7 = new Messages();
                                fragmentManager.beginTransaction().replace(R.id.container, frag7).addToBackStack(null).commit();
                                break;
                            case 4:
                                Suggestions frag8 = new Suggestions();
                                fragmentManager.beginTransaction().replace(R.id.container, frag8).addToBackStack(null).commit();
                                break;
                            case 5:
                                Terms_Conditions frag10 = new Terms_Conditions();
                                fragmentManager.beginTransaction().replace(R.id.container, frag10).addToBackStack(null).commit();
                                break;
                            case 6:
                                PrivacyPolicy frag11 = new PrivacyPolicy();
                                fragmentManager.beginTransaction().replace(R.id.container, frag11).addToBackStack(null).commit();
                                break;
                            case 7:
                                Technical_Support frag14 = new Technical_Support();
                                fragmentManager.beginTransaction().replace(R.id.container, frag14).addToBackStack(null).commit();
                                break;
                            case 8:
                                // Opens login as a separate activity on top, and this fragment
                                // stays underneath it.
                                Intent intent = new Intent(context, Login_Activity.class);
                                startActivity(intent);
                                break;
                            case 9:

                                // Builds the same popup and the same two language handlers as the
                                // logged-in list, as a separate copy.
                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View customView1 = inflater.inflate(R.layout.language_popup, null);
                                // Stored in the shared field, so the handlers below dismiss this
                                // instance.
                                popupWindow = new PopupWindow(customView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                                Button eng1 = customView1.findViewById(R.id.english);
                                Button ar1 = customView1.findViewById(R.id.arabic);
                                eng1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        SharedPrefManager.getInstance(context).setLang("en");
                                        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DMSans-Regular.ttf");
                                        Locale locale = new Locale("en");
                                        Resources resources = getResources();
                                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                                        Configuration configuration = resources.getConfiguration();
                                        configuration.locale = locale;
                                        resources.updateConfiguration(configuration, displayMetrics);

                                        Intent intent = new Intent(context, MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(intent);
                                        activity.finish();

                                        configuration.setLayoutDirection(locale);

                                        popupWindow.dismiss();

                                    }
                                });
                                ar1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        SharedPrefManager.getInstance(context).setLang("ar");
                                        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DMSans-Regular.ttf");
                                        Locale locale = new Locale("ar");
                                        Resources resources = getResources();
                                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                                        Configuration configuration = resources.getConfiguration();
                                        configuration.locale = locale;
                                        resources.updateConfiguration(configuration, displayMetrics);
                                        Intent intent = new Intent(context, MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(intent);
                                        activity.finish();

                                        configuration.setLayoutDirection(locale);
                                        popupWindow.dismiss();
                                    }
                                });
                                popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);

                                // Set focusable to true to enable dismissing the popup window
                                // when touching outside its bounds or pressing the back button

                                popupWindow.setFocusable(true);

                                // Show the popup window
                                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                                break;

                        }
                    }
                });
            }
        return view;
    }
    public void get_Setting() {
        // A Retrofit service is created from the shared client on every call.
        Api_Service service = Config.getClient().create(Api_Service.class);
        if (connectionDetection.isConnected()) {
            Call<Settings_response> call = service.get_settings(lang);
            call.enqueue(new Callback<Settings_response>() {
                @Override
                public void onResponse(Call<Settings_response> call, Response<Settings_response> response) {
                    // A null body can come from an HTTP error status or an empty reply, and it
                    // leads to the toast in the outer else.
                    Settings_response resp = response.body();
                    if (resp != null) {
                        if (resp.getSuccess() == 1) {
                            // Reads only the first entry of the product list, so a successful
                            // reply must carry at least one product.
                            emcan.setText(resp.getProduct().get(0).getCopyright_name());
                            version.setText(resp.getProduct().get(0).getAndroid_version());

                            emcan.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             // The link is read from the captured response when
                                             // the text is tapped, not when the reply arrives.
                                             String url = resp.getProduct().get(0).getCopyright_link();
                                             Uri uri = Uri.parse(url);

                                             Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                                             // Pinning the intent to one app package opens the
                                             // link in that app when it is installed. Otherwise
                                             // startActivity throws ActivityNotFoundException, and
                                             // the catch retries with an unpinned ACTION_VIEW that
                                             // any handler, such as a browser, can take.
                                             intent.setPackage("com.instagram.android");

                                             try {
                                                 startActivity(intent);
                                             } catch (ActivityNotFoundException e) {
                                                 startActivity(new Intent(Intent.ACTION_VIEW,
                                                         Uri.parse(resp.getProduct().get(0).getCopyright_link())));
                                             }
                                         }
                                     });
                                }
                        else {
                            // A reply whose success value is not 1 gets the same toast as a
                            // missing body.
                            Toast.makeText(context,context.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                        }
                        }else {
                            Toast.makeText(context,context.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                        }
                }
                @Override
                public void onFailure(Call<Settings_response> call, Throwable t) {
               // A transport failure is only logged; the user sees no message, and the views keep
               // their layout values.
               Log.d("respooooonse",t.toString());

                }
            });
        }
        else {
            Toast.makeText(context, "خطأ في الاتصال بشبكة الانترنت", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Requests home data for lang and the stored user's client id, and opens Meat_Chicken on the
     * first category when categories come back. Offline it returns without any message, unlike
     * get_Setting. A null body, a success value other than 1, or an empty or null category list
     * leaves the screen as it is.
     */
    public void update() {
        Api_Service service = Config.getClient().create(Api_Service.class);
        if (connectionDetection.isConnected()) {
            // The client id is read from SharedPrefManager at call time, for guests as well as
            // logged-in users.
            Call<Home_Response> call = service.get_home(lang,
                    SharedPrefManager.getInstance(context).getUser().getClient_id());

            call.enqueue(new Callback<Home_Response>() {
                @Override
                public void onResponse(Call<Home_Response> call, Response<Home_Response> response) {
                    Home_Response homeResp = response.body();
                    if (homeResp != null) {
                        if (homeResp.getSuccess() == 1) {
                            Log.d("TAG", "onResponse: "+homeResp);
                            // Checking for null before size avoids a NullPointerException when the
                            // reply has no category list.
                            if (homeResp.getCategories() != null && homeResp.getCategories().size() > 0) {
                                FragmentManager fm = activity.getSupportFragmentManager();
                                // Receives the full category list under cat and index 0 under pos,
                                // so the first category is the one opened.
                                Fragment fragment = new Meat_Chicken();
                                Bundle args = new Bundle();
                                args.putParcelableArrayList("cat", homeResp.getCategories());
                                args.putInt("pos", 0);

                                fragment.setArguments(args);
                                // The reply may come after the user has left the app, once the
                                // state is saved: the screen is still opened, and shows on return.
                                fm.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }
                }
                @Override
                public void onFailure(Call<Home_Response> call, Throwable t) {
                    // As in get_Setting, failures are only logged and nothing changes on screen.
                    Log.d("respooooonse",t.toString());

                }
            });

        }

    }

    // Reads the published version from the Play Store page and offers an update if it is newer
    private class GetVersionCode extends AsyncTask<Void, String, String> {

        /**
         * Runs on a worker thread. It fetches this package's store page with a 30-second timeout
         * and returns the own text of the eighth element matching the selector. Any failure is
         * caught and returns null: a network error, a timeout, or fewer than eight matches, which
         * makes get throw. onPostExecute treats null as no version found.
         */
        @Override
        protected String doInBackground(Void... voids) {

            try {
                return Jsoup.connect(Config.store_url + context.getPackageName() + "&hl=it")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select(".hAyfc .htlgb")
                        .get(7)
                        .ownText();
            } catch (Exception e) {
                // null here is the only failure signal; onPostExecute checks for it before using
                // the text.
                return null;
            }
        }


        @Override
        protected void onPostExecute(String onlineVersion) {
            // Called on the main thread, so it can touch the views directly.
            super.onPostExecute(onlineVersion);
            // A null or empty online version leaves the version view and the update button
            // untouched.
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                Log.d("jjjjjjj", onlineVersion);
                // The added currentVersion test skips everything when the package lookup failed. A
                // two-part name is rounded to one decimal, so 1.25 shows as V 1.3. String.format
                // uses the default locale, which can change the decimal mark and the digits.
                if (onlineVersion != null && !onlineVersion.isEmpty() && currentVersion != null) {
                    Log.d("jjjjjjj", onlineVersion);
                    // Replaces whatever the settings response put in this view, so whichever async
                    // result arrives last decides the text. For example, a currentVersion of "2"
                    // shows as "V 2.0", and one with two dots, such as "1.0.2", as it is.
                    version.setText("V " + (currentVersion.split("\\.").length > 2 ? currentVersion
                            : String.format("%.1f", Double.parseDouble(currentVersion))));
                    // The button is shown only when the installed version is lower, part by part,
                    // for example "1.9" against "1.10". Equal or higher values leave it in the
                    // state the layout gives it.
                    if (compareVersions(currentVersion, onlineVersion) < 0) {
                        // Shown only in this branch. When versions are equal, or the installed one
                        // is newer, this code never changes the button.
                        update.setVisibility(View.VISIBLE);
                        update.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The store URL here has no hl parameter, unlike the one the
                                // scrape requests.
                                String url = Config.store_url + context.getPackageName();
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                // Pinned to the store app package, so the page opens in that app
                                // rather than a browser.
                                i.setPackage("com.android.vending");
                                startActivity(i);
                            }
                        });
                    }
                }

            }

        }

        /** Compares dotted version names part by part as whole numbers; a missing part is 0. */
        private int compareVersions(String a, String b) {
            // Example: a is 1.9 and b is 1.10, giving x = [1, 9] and y = [1, 10]. Index 0 ties at
            // 1, and index 1 compares 9 with 10, so the result is negative and the update is
            // offered.
            String[] x = a.split("\\."), y = b.split("\\.");
            // Loops to the longer length, so 1.0 against 1 treats the missing second part of 1 as
            // 0 and returns 0.
            for (int i = 0; i < Math.max(x.length, y.length); i++) {
                // Each part must parse as an int. A part such as 2b makes parseInt throw
                // NumberFormatException, and nothing in this class catches it.
                int diff = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
                if (diff != 0) {
                    return diff;
                }
            }
            // Reached only when every part matches, with missing parts counted as 0.
            return 0;
        }
    }
   }
