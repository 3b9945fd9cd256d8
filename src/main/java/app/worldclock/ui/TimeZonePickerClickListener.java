/*
 * Builds and shows a full-screen city picker each time a view is clicked. onClick creates a fresh
 * IconSettingsPage, lets it build its content view, fills a list of 635 hard-coded time zone
 * identifiers, wraps each in a TimeZoneItem and stores that list on the page. It then nests a
 * RelativeLayout frame, a vertical LinearLayout and a RecyclerView under the page's root view. The
 * RecyclerView gets a vertical layout manager, a custom divider and a TimeZoneAdapter that carries
 * the listener's listType. The finished root is handed to LauncherHelper.showOverlayView under the
 * "CITY_LIST" tag. The listener itself holds only listType, so every click builds a new page, list
 * and adapter.
 */
package app.worldclock.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;
import com.quavitec.darkfusionlauncher.widget.managers.worldclock.WrapContentLinearLayoutManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import app.dock2.IconSettingsPage;
import app.launcher.LauncherHelper;

import java.util.ArrayList;

/**
 * A click listener whose only state is the list type fixed at construction. One instance can be
 * attached to several views, and each click rebuilds the picker from scratch, so no click depends
 * on an earlier one.
 */
public final class TimeZonePickerClickListener implements View.OnClickListener {
    /**
     * Passed unchanged to TimeZoneAdapter as its second argument and read nowhere else in this
     * class, so the adapter alone decides what each value means and which values are valid.
     * Because it is final, a listener keeps the same type for its whole life; a different type
     * needs a different listener instance.
     */
    public final int listType;
    /**
     * Accepts any int without checking it. The value is first used inside onClick, so a wrong
     * value only shows up when the picker is opened.
     */
    public TimeZonePickerClickListener(int type) {
        listType = type;
    }
    /**
     * The clicked view is never read: the result depends only on listType, so the listener behaves
     * the same on any view it is attached to. Like any click callback it runs on the UI thread,
     * which the view creation and addView calls below require.
     */
    @Override
    public final void onClick(View view) {
        // A new page is built on every click and never cached or reused. Opening the picker twice
        // creates two independent pages, each with its own list and adapter.
        IconSettingsPage settingsPage = new IconSettingsPage(1);
        // This runs before any of the page's fields read below: launcher, root, contentHeight,
        // rowHeight, topInset and arrowIcon.
        settingsPage.createContentView();
        // Publishes the page through the static Launcher.instance before the list exists, so code
        // that reads backHandler while the rest of this method runs already sees the new page.
        // Launcher.instance must be non-null here, otherwise the click ends in a
        // NullPointerException before anything is drawn.
        Launcher.instance.backHandler = settingsPage;

        // Holds the final rows of the picker, one TimeZoneItem per identifier. It is filled only
        // by the loop after every string below has been added, so its order matches
        // timeZoneStrings exactly.
        ArrayList<TimeZoneItem> timeZoneItems = new ArrayList<TimeZoneItem>();
        // Plain identifier strings in display order. Nothing here sorts, deduplicates or validates
        // them, so the adapter receives exactly the sequence written below, 635 entries in all,
        // and a typo in any entry passes straight through to TimeZoneItem.
        ArrayList<String> timeZoneStrings = new ArrayList<String>();
        // The entries are written in ascending String.compareTo (ASCII) order, in which uppercase
        // letters sort before lowercase ones. That is why short uppercase IDs such as "AST" come
        // before "Africa/Abidjan" ('S' is 83, 'f' is 102). Because nothing sorts the list at run
        // time, a new entry shows up exactly where it is inserted, so keep that order when adding
        // one.
        timeZoneStrings.add("ACT");
        timeZoneStrings.add("AET");
        timeZoneStrings.add("AGT");
        timeZoneStrings.add("ART");
        timeZoneStrings.add("AST");
        // Area/Location names follow tz database naming. Each string becomes one row on its own,
        // so alias pairs that the code lists separately, such as "Africa/Asmara" and
        // "Africa/Asmera", appear as two rows.
        timeZoneStrings.add("Africa/Abidjan");
        timeZoneStrings.add("Africa/Accra");
        timeZoneStrings.add("Africa/Addis_Ababa");
        timeZoneStrings.add("Africa/Algiers");
        timeZoneStrings.add("Africa/Asmara");
        timeZoneStrings.add("Africa/Asmera");
        timeZoneStrings.add("Africa/Bamako");
        timeZoneStrings.add("Africa/Bangui");
        timeZoneStrings.add("Africa/Banjul");
        timeZoneStrings.add("Africa/Bissau");
        timeZoneStrings.add("Africa/Blantyre");
        timeZoneStrings.add("Africa/Brazzaville");
        timeZoneStrings.add("Africa/Bujumbura");
        timeZoneStrings.add("Africa/Cairo");
        timeZoneStrings.add("Africa/Casablanca");
        timeZoneStrings.add("Africa/Ceuta");
        timeZoneStrings.add("Africa/Conakry");
        timeZoneStrings.add("Africa/Dakar");
        timeZoneStrings.add("Africa/Dar_es_Salaam");
        timeZoneStrings.add("Africa/Djibouti");
        timeZoneStrings.add("Africa/Douala");
        timeZoneStrings.add("Africa/El_Aaiun");
        timeZoneStrings.add("Africa/Freetown");
        timeZoneStrings.add("Africa/Gaborone");
        timeZoneStrings.add("Africa/Harare");
        timeZoneStrings.add("Africa/Johannesburg");
        timeZoneStrings.add("Africa/Juba");
        timeZoneStrings.add("Africa/Kampala");
        timeZoneStrings.add("Africa/Khartoum");
        timeZoneStrings.add("Africa/Kigali");
        timeZoneStrings.add("Africa/Kinshasa");
        timeZoneStrings.add("Africa/Lagos");
        timeZoneStrings.add("Africa/Libreville");
        timeZoneStrings.add("Africa/Lome");
        timeZoneStrings.add("Africa/Luanda");
        timeZoneStrings.add("Africa/Lubumbashi");
        timeZoneStrings.add("Africa/Lusaka");
        timeZoneStrings.add("Africa/Malabo");
        timeZoneStrings.add("Africa/Maputo");
        timeZoneStrings.add("Africa/Maseru");
        timeZoneStrings.add("Africa/Mbabane");
        timeZoneStrings.add("Africa/Mogadishu");
        timeZoneStrings.add("Africa/Monrovia");
        timeZoneStrings.add("Africa/Nairobi");
        timeZoneStrings.add("Africa/Ndjamena");
        timeZoneStrings.add("Africa/Niamey");
        timeZoneStrings.add("Africa/Nouakchott");
        timeZoneStrings.add("Africa/Ouagadougou");
        timeZoneStrings.add("Africa/Porto-Novo");
        timeZoneStrings.add("Africa/Sao_Tome");
        timeZoneStrings.add("Africa/Timbuktu");
        timeZoneStrings.add("Africa/Tripoli");
        timeZoneStrings.add("Africa/Tunis");
        timeZoneStrings.add("Africa/Windhoek");
        // In ASCII order the underscore (95) sorts before lowercase letters, so
        // "America/Fort_Wayne" is placed before "America/Fortaleza" and "America/Port_of_Spain"
        // before "America/Porto_Acre". Follow that rule when placing new entries.
        timeZoneStrings.add("America/Adak");
        timeZoneStrings.add("America/Anchorage");
        timeZoneStrings.add("America/Anguilla");
        timeZoneStrings.add("America/Antigua");
        timeZoneStrings.add("America/Araguaina");
        // Three-level names such as "America/Argentina/Buenos_Aires" are kept as one string, and
        // the older two-level alias "America/Buenos_Aires" is listed separately further down, so
        // both become distinct rows.
        timeZoneStrings.add("America/Argentina/Buenos_Aires");
        timeZoneStrings.add("America/Argentina/Catamarca");
        timeZoneStrings.add("America/Argentina/ComodRivadavia");
        timeZoneStrings.add("America/Argentina/Cordoba");
        timeZoneStrings.add("America/Argentina/Jujuy");
        timeZoneStrings.add("America/Argentina/La_Rioja");
        timeZoneStrings.add("America/Argentina/Mendoza");
        timeZoneStrings.add("America/Argentina/Rio_Gallegos");
        timeZoneStrings.add("America/Argentina/Salta");
        timeZoneStrings.add("America/Argentina/San_Juan");
        timeZoneStrings.add("America/Argentina/San_Luis");
        timeZoneStrings.add("America/Argentina/Tucuman");
        timeZoneStrings.add("America/Argentina/Ushuaia");
        timeZoneStrings.add("America/Aruba");
        timeZoneStrings.add("America/Asuncion");
        timeZoneStrings.add("America/Atikokan");
        timeZoneStrings.add("America/Atka");
        timeZoneStrings.add("America/Bahia");
        timeZoneStrings.add("America/Bahia_Banderas");
        timeZoneStrings.add("America/Barbados");
        timeZoneStrings.add("America/Belem");
        timeZoneStrings.add("America/Belize");
        timeZoneStrings.add("America/Blanc-Sablon");
        timeZoneStrings.add("America/Boa_Vista");
        timeZoneStrings.add("America/Bogota");
        timeZoneStrings.add("America/Boise");
        timeZoneStrings.add("America/Buenos_Aires");
        timeZoneStrings.add("America/Cambridge_Bay");
        timeZoneStrings.add("America/Campo_Grande");
        timeZoneStrings.add("America/Cancun");
        timeZoneStrings.add("America/Caracas");
        timeZoneStrings.add("America/Catamarca");
        timeZoneStrings.add("America/Cayenne");
        timeZoneStrings.add("America/Cayman");
        timeZoneStrings.add("America/Chicago");
        timeZoneStrings.add("America/Chihuahua");
        timeZoneStrings.add("America/Ciudad_Juarez");
        timeZoneStrings.add("America/Coral_Harbour");
        timeZoneStrings.add("America/Cordoba");
        timeZoneStrings.add("America/Costa_Rica");
        timeZoneStrings.add("America/Creston");
        timeZoneStrings.add("America/Cuiaba");
        timeZoneStrings.add("America/Curacao");
        timeZoneStrings.add("America/Danmarkshavn");
        timeZoneStrings.add("America/Dawson");
        timeZoneStrings.add("America/Dawson_Creek");
        timeZoneStrings.add("America/Denver");
        timeZoneStrings.add("America/Detroit");
        timeZoneStrings.add("America/Dominica");
        timeZoneStrings.add("America/Edmonton");
        timeZoneStrings.add("America/Eirunepe");
        timeZoneStrings.add("America/El_Salvador");
        timeZoneStrings.add("America/Ensenada");
        timeZoneStrings.add("America/Fort_Nelson");
        timeZoneStrings.add("America/Fort_Wayne");
        timeZoneStrings.add("America/Fortaleza");
        timeZoneStrings.add("America/Glace_Bay");
        timeZoneStrings.add("America/Godthab");
        timeZoneStrings.add("America/Goose_Bay");
        timeZoneStrings.add("America/Grand_Turk");
        timeZoneStrings.add("America/Grenada");
        timeZoneStrings.add("America/Guadeloupe");
        timeZoneStrings.add("America/Guatemala");
        timeZoneStrings.add("America/Guayaquil");
        timeZoneStrings.add("America/Guyana");
        timeZoneStrings.add("America/Halifax");
        timeZoneStrings.add("America/Havana");
        timeZoneStrings.add("America/Hermosillo");
        // A slash sorts before any letter, so every "America/Indiana/..." entry comes before the
        // separate alias "America/Indianapolis" listed after this group.
        timeZoneStrings.add("America/Indiana/Indianapolis");
        timeZoneStrings.add("America/Indiana/Knox");
        timeZoneStrings.add("America/Indiana/Marengo");
        timeZoneStrings.add("America/Indiana/Petersburg");
        timeZoneStrings.add("America/Indiana/Tell_City");
        timeZoneStrings.add("America/Indiana/Vevay");
        timeZoneStrings.add("America/Indiana/Vincennes");
        timeZoneStrings.add("America/Indiana/Winamac");
        timeZoneStrings.add("America/Indianapolis");
        timeZoneStrings.add("America/Inuvik");
        timeZoneStrings.add("America/Iqaluit");
        timeZoneStrings.add("America/Jamaica");
        timeZoneStrings.add("America/Jujuy");
        timeZoneStrings.add("America/Juneau");
        timeZoneStrings.add("America/Kentucky/Louisville");
        timeZoneStrings.add("America/Kentucky/Monticello");
        timeZoneStrings.add("America/Knox_IN");
        timeZoneStrings.add("America/Kralendijk");
        timeZoneStrings.add("America/La_Paz");
        timeZoneStrings.add("America/Lima");
        timeZoneStrings.add("America/Los_Angeles");
        timeZoneStrings.add("America/Louisville");
        timeZoneStrings.add("America/Lower_Princes");
        timeZoneStrings.add("America/Maceio");
        timeZoneStrings.add("America/Managua");
        timeZoneStrings.add("America/Manaus");
        timeZoneStrings.add("America/Marigot");
        timeZoneStrings.add("America/Martinique");
        timeZoneStrings.add("America/Matamoros");
        timeZoneStrings.add("America/Mazatlan");
        timeZoneStrings.add("America/Mendoza");
        timeZoneStrings.add("America/Menominee");
        timeZoneStrings.add("America/Merida");
        timeZoneStrings.add("America/Metlakatla");
        timeZoneStrings.add("America/Mexico_City");
        timeZoneStrings.add("America/Miquelon");
        timeZoneStrings.add("America/Moncton");
        timeZoneStrings.add("America/Monterrey");
        timeZoneStrings.add("America/Montevideo");
        timeZoneStrings.add("America/Montreal");
        timeZoneStrings.add("America/Montserrat");
        timeZoneStrings.add("America/Nassau");
        timeZoneStrings.add("America/New_York");
        timeZoneStrings.add("America/Nipigon");
        timeZoneStrings.add("America/Nome");
        timeZoneStrings.add("America/Noronha");
        timeZoneStrings.add("America/North_Dakota/Beulah");
        timeZoneStrings.add("America/North_Dakota/Center");
        timeZoneStrings.add("America/North_Dakota/New_Salem");
        timeZoneStrings.add("America/Nuuk");
        timeZoneStrings.add("America/Ojinaga");
        timeZoneStrings.add("America/Panama");
        timeZoneStrings.add("America/Pangnirtung");
        timeZoneStrings.add("America/Paramaribo");
        timeZoneStrings.add("America/Phoenix");
        timeZoneStrings.add("America/Port-au-Prince");
        timeZoneStrings.add("America/Port_of_Spain");
        timeZoneStrings.add("America/Porto_Acre");
        timeZoneStrings.add("America/Porto_Velho");
        timeZoneStrings.add("America/Puerto_Rico");
        timeZoneStrings.add("America/Punta_Arenas");
        timeZoneStrings.add("America/Rainy_River");
        timeZoneStrings.add("America/Rankin_Inlet");
        timeZoneStrings.add("America/Recife");
        timeZoneStrings.add("America/Regina");
        timeZoneStrings.add("America/Resolute");
        timeZoneStrings.add("America/Rio_Branco");
        timeZoneStrings.add("America/Rosario");
        timeZoneStrings.add("America/Santa_Isabel");
        timeZoneStrings.add("America/Santarem");
        timeZoneStrings.add("America/Santiago");
        timeZoneStrings.add("America/Santo_Domingo");
        timeZoneStrings.add("America/Sao_Paulo");
        timeZoneStrings.add("America/Scoresbysund");
        timeZoneStrings.add("America/Shiprock");
        timeZoneStrings.add("America/Sitka");
        timeZoneStrings.add("America/St_Barthelemy");
        timeZoneStrings.add("America/St_Johns");
        timeZoneStrings.add("America/St_Kitts");
        timeZoneStrings.add("America/St_Lucia");
        timeZoneStrings.add("America/St_Thomas");
        timeZoneStrings.add("America/St_Vincent");
        timeZoneStrings.add("America/Swift_Current");
        timeZoneStrings.add("America/Tegucigalpa");
        timeZoneStrings.add("America/Thule");
        timeZoneStrings.add("America/Thunder_Bay");
        timeZoneStrings.add("America/Tijuana");
        timeZoneStrings.add("America/Toronto");
        timeZoneStrings.add("America/Tortola");
        timeZoneStrings.add("America/Vancouver");
        timeZoneStrings.add("America/Virgin");
        timeZoneStrings.add("America/Whitehorse");
        timeZoneStrings.add("America/Winnipeg");
        timeZoneStrings.add("America/Yakutat");
        timeZoneStrings.add("America/Yellowknife");
        // Antarctic and Arctic station zones follow; "Arctic/Longyearbyen" sorts after
        // "Antarctica/Vostok" because 'n' comes before 'r'.
        timeZoneStrings.add("Antarctica/Casey");
        timeZoneStrings.add("Antarctica/Davis");
        timeZoneStrings.add("Antarctica/DumontDUrville");
        timeZoneStrings.add("Antarctica/Macquarie");
        timeZoneStrings.add("Antarctica/Mawson");
        timeZoneStrings.add("Antarctica/McMurdo");
        timeZoneStrings.add("Antarctica/Palmer");
        timeZoneStrings.add("Antarctica/Rothera");
        timeZoneStrings.add("Antarctica/South_Pole");
        timeZoneStrings.add("Antarctica/Syowa");
        timeZoneStrings.add("Antarctica/Troll");
        timeZoneStrings.add("Antarctica/Vostok");
        timeZoneStrings.add("Arctic/Longyearbyen");
        timeZoneStrings.add("Asia/Aden");
        timeZoneStrings.add("Asia/Almaty");
        timeZoneStrings.add("Asia/Amman");
        timeZoneStrings.add("Asia/Anadyr");
        timeZoneStrings.add("Asia/Aqtau");
        timeZoneStrings.add("Asia/Aqtobe");
        timeZoneStrings.add("Asia/Ashgabat");
        timeZoneStrings.add("Asia/Ashkhabad");
        timeZoneStrings.add("Asia/Atyrau");
        timeZoneStrings.add("Asia/Baghdad");
        timeZoneStrings.add("Asia/Bahrain");
        timeZoneStrings.add("Asia/Baku");
        timeZoneStrings.add("Asia/Bangkok");
        timeZoneStrings.add("Asia/Barnaul");
        timeZoneStrings.add("Asia/Beirut");
        timeZoneStrings.add("Asia/Bishkek");
        timeZoneStrings.add("Asia/Brunei");
        // Old and new spellings of the same place are both kept as separate rows: for example
        // "Asia/Calcutta" and "Asia/Kolkata", "Asia/Saigon" and "Asia/Ho_Chi_Minh", "Asia/Rangoon"
        // and "Asia/Yangon". Removing one changes the row count and shifts every later position by
        // one.
        timeZoneStrings.add("Asia/Calcutta");
        timeZoneStrings.add("Asia/Chita");
        timeZoneStrings.add("Asia/Choibalsan");
        timeZoneStrings.add("Asia/Chongqing");
        timeZoneStrings.add("Asia/Chungking");
        timeZoneStrings.add("Asia/Colombo");
        timeZoneStrings.add("Asia/Dacca");
        timeZoneStrings.add("Asia/Damascus");
        timeZoneStrings.add("Asia/Dhaka");
        timeZoneStrings.add("Asia/Dili");
        timeZoneStrings.add("Asia/Dubai");
        timeZoneStrings.add("Asia/Dushanbe");
        timeZoneStrings.add("Asia/Famagusta");
        timeZoneStrings.add("Asia/Gaza");
        timeZoneStrings.add("Asia/Harbin");
        timeZoneStrings.add("Asia/Hebron");
        timeZoneStrings.add("Asia/Ho_Chi_Minh");
        timeZoneStrings.add("Asia/Hong_Kong");
        timeZoneStrings.add("Asia/Hovd");
        timeZoneStrings.add("Asia/Irkutsk");
        timeZoneStrings.add("Asia/Istanbul");
        timeZoneStrings.add("Asia/Jakarta");
        timeZoneStrings.add("Asia/Jayapura");
        timeZoneStrings.add("Asia/Jerusalem");
        timeZoneStrings.add("Asia/Kabul");
        timeZoneStrings.add("Asia/Kamchatka");
        timeZoneStrings.add("Asia/Karachi");
        timeZoneStrings.add("Asia/Kashgar");
        timeZoneStrings.add("Asia/Kathmandu");
        timeZoneStrings.add("Asia/Katmandu");
        timeZoneStrings.add("Asia/Khandyga");
        timeZoneStrings.add("Asia/Kolkata");
        timeZoneStrings.add("Asia/Krasnoyarsk");
        timeZoneStrings.add("Asia/Kuala_Lumpur");
        timeZoneStrings.add("Asia/Kuching");
        timeZoneStrings.add("Asia/Kuwait");
        timeZoneStrings.add("Asia/Macao");
        timeZoneStrings.add("Asia/Macau");
        timeZoneStrings.add("Asia/Magadan");
        timeZoneStrings.add("Asia/Makassar");
        timeZoneStrings.add("Asia/Manila");
        timeZoneStrings.add("Asia/Muscat");
        timeZoneStrings.add("Asia/Nicosia");
        timeZoneStrings.add("Asia/Novokuznetsk");
        timeZoneStrings.add("Asia/Novosibirsk");
        timeZoneStrings.add("Asia/Omsk");
        timeZoneStrings.add("Asia/Oral");
        timeZoneStrings.add("Asia/Phnom_Penh");
        timeZoneStrings.add("Asia/Pontianak");
        timeZoneStrings.add("Asia/Pyongyang");
        timeZoneStrings.add("Asia/Qatar");
        timeZoneStrings.add("Asia/Qostanay");
        timeZoneStrings.add("Asia/Qyzylorda");
        timeZoneStrings.add("Asia/Rangoon");
        timeZoneStrings.add("Asia/Riyadh");
        timeZoneStrings.add("Asia/Saigon");
        timeZoneStrings.add("Asia/Sakhalin");
        timeZoneStrings.add("Asia/Samarkand");
        timeZoneStrings.add("Asia/Seoul");
        timeZoneStrings.add("Asia/Shanghai");
        timeZoneStrings.add("Asia/Singapore");
        timeZoneStrings.add("Asia/Srednekolymsk");
        timeZoneStrings.add("Asia/Taipei");
        timeZoneStrings.add("Asia/Tashkent");
        timeZoneStrings.add("Asia/Tbilisi");
        timeZoneStrings.add("Asia/Tehran");
        timeZoneStrings.add("Asia/Tel_Aviv");
        timeZoneStrings.add("Asia/Thimbu");
        timeZoneStrings.add("Asia/Thimphu");
        timeZoneStrings.add("Asia/Tokyo");
        timeZoneStrings.add("Asia/Tomsk");
        timeZoneStrings.add("Asia/Ujung_Pandang");
        timeZoneStrings.add("Asia/Ulaanbaatar");
        timeZoneStrings.add("Asia/Ulan_Bator");
        timeZoneStrings.add("Asia/Urumqi");
        timeZoneStrings.add("Asia/Ust-Nera");
        timeZoneStrings.add("Asia/Vientiane");
        timeZoneStrings.add("Asia/Vladivostok");
        timeZoneStrings.add("Asia/Yakutsk");
        timeZoneStrings.add("Asia/Yangon");
        timeZoneStrings.add("Asia/Yekaterinburg");
        timeZoneStrings.add("Asia/Yerevan");
        timeZoneStrings.add("Atlantic/Azores");
        timeZoneStrings.add("Atlantic/Bermuda");
        timeZoneStrings.add("Atlantic/Canary");
        timeZoneStrings.add("Atlantic/Cape_Verde");
        timeZoneStrings.add("Atlantic/Faeroe");
        timeZoneStrings.add("Atlantic/Faroe");
        timeZoneStrings.add("Atlantic/Jan_Mayen");
        timeZoneStrings.add("Atlantic/Madeira");
        timeZoneStrings.add("Atlantic/Reykjavik");
        timeZoneStrings.add("Atlantic/South_Georgia");
        timeZoneStrings.add("Atlantic/St_Helena");
        timeZoneStrings.add("Atlantic/Stanley");
        // Australian names mix city zones with region aliases such as "Australia/NSW" and
        // "Australia/West". Uppercase-only segments like "LHI" and "NSW" sort before mixed-case
        // ones starting with the same letter, so "Australia/NSW" precedes "Australia/North".
        timeZoneStrings.add("Australia/ACT");
        timeZoneStrings.add("Australia/Adelaide");
        timeZoneStrings.add("Australia/Brisbane");
        timeZoneStrings.add("Australia/Broken_Hill");
        timeZoneStrings.add("Australia/Canberra");
        timeZoneStrings.add("Australia/Currie");
        timeZoneStrings.add("Australia/Darwin");
        timeZoneStrings.add("Australia/Eucla");
        timeZoneStrings.add("Australia/Hobart");
        timeZoneStrings.add("Australia/LHI");
        timeZoneStrings.add("Australia/Lindeman");
        timeZoneStrings.add("Australia/Lord_Howe");
        timeZoneStrings.add("Australia/Melbourne");
        timeZoneStrings.add("Australia/NSW");
        timeZoneStrings.add("Australia/North");
        timeZoneStrings.add("Australia/Perth");
        timeZoneStrings.add("Australia/Queensland");
        timeZoneStrings.add("Australia/South");
        timeZoneStrings.add("Australia/Sydney");
        timeZoneStrings.add("Australia/Tasmania");
        timeZoneStrings.add("Australia/Victoria");
        timeZoneStrings.add("Australia/West");
        timeZoneStrings.add("Australia/Yancowinna");
        timeZoneStrings.add("BET");
        timeZoneStrings.add("BST");
        timeZoneStrings.add("Brazil/Acre");
        timeZoneStrings.add("Brazil/DeNoronha");
        timeZoneStrings.add("Brazil/East");
        timeZoneStrings.add("Brazil/West");
        timeZoneStrings.add("CAT");
        timeZoneStrings.add("CET");
        timeZoneStrings.add("CNT");
        timeZoneStrings.add("CST");
        // POSIX-style names carry offset and daylight parts in the string itself, for example
        // "CST6CDT". They are treated like any other entry and wrapped unchanged.
        timeZoneStrings.add("CST6CDT");
        timeZoneStrings.add("CTT");
        timeZoneStrings.add("Canada/Atlantic");
        timeZoneStrings.add("Canada/Central");
        timeZoneStrings.add("Canada/East-Saskatchewan");
        timeZoneStrings.add("Canada/Eastern");
        timeZoneStrings.add("Canada/Mountain");
        timeZoneStrings.add("Canada/Newfoundland");
        timeZoneStrings.add("Canada/Pacific");
        timeZoneStrings.add("Canada/Saskatchewan");
        timeZoneStrings.add("Canada/Yukon");
        timeZoneStrings.add("Chile/Continental");
        timeZoneStrings.add("Chile/EasterIsland");
        timeZoneStrings.add("Cuba");
        timeZoneStrings.add("EAT");
        timeZoneStrings.add("ECT");
        timeZoneStrings.add("EET");
        timeZoneStrings.add("EST");
        timeZoneStrings.add("EST5EDT");
        timeZoneStrings.add("Egypt");
        timeZoneStrings.add("Eire");
        // By tz database convention the sign in Etc/GMT names is inverted: "Etc/GMT+5" means five
        // hours behind UTC and "Etc/GMT-5" five hours ahead. The entries are sorted as text, not
        // as numbers, so "Etc/GMT+10", "+11" and "+12" come before "Etc/GMT+2".
        timeZoneStrings.add("Etc/GMT");
        timeZoneStrings.add("Etc/GMT+0");
        timeZoneStrings.add("Etc/GMT+1");
        timeZoneStrings.add("Etc/GMT+10");
        timeZoneStrings.add("Etc/GMT+11");
        timeZoneStrings.add("Etc/GMT+12");
        timeZoneStrings.add("Etc/GMT+2");
        timeZoneStrings.add("Etc/GMT+3");
        timeZoneStrings.add("Etc/GMT+4");
        timeZoneStrings.add("Etc/GMT+5");
        timeZoneStrings.add("Etc/GMT+6");
        timeZoneStrings.add("Etc/GMT+7");
        timeZoneStrings.add("Etc/GMT+8");
        timeZoneStrings.add("Etc/GMT+9");
        // The minus-sign block follows the plus block because '-' (45) sorts after '+' (43). The
        // range runs from GMT-0 to GMT-14 and from GMT+0 to GMT+12, so the two sides hold
        // different numbers of entries.
        timeZoneStrings.add("Etc/GMT-0");
        timeZoneStrings.add("Etc/GMT-1");
        timeZoneStrings.add("Etc/GMT-10");
        timeZoneStrings.add("Etc/GMT-11");
        timeZoneStrings.add("Etc/GMT-12");
        timeZoneStrings.add("Etc/GMT-13");
        timeZoneStrings.add("Etc/GMT-14");
        timeZoneStrings.add("Etc/GMT-2");
        timeZoneStrings.add("Etc/GMT-3");
        timeZoneStrings.add("Etc/GMT-4");
        timeZoneStrings.add("Etc/GMT-5");
        timeZoneStrings.add("Etc/GMT-6");
        timeZoneStrings.add("Etc/GMT-7");
        timeZoneStrings.add("Etc/GMT-8");
        timeZoneStrings.add("Etc/GMT-9");
        // "Etc/GMT0" comes after every signed variant because the digit '0' (48) sorts after both
        // '+' and '-'. It is listed alongside "Etc/GMT", "Etc/GMT+0" and "Etc/GMT-0" as a separate
        // row.
        timeZoneStrings.add("Etc/GMT0");
        timeZoneStrings.add("Etc/Greenwich");
        timeZoneStrings.add("Etc/UCT");
        timeZoneStrings.add("Etc/UTC");
        timeZoneStrings.add("Etc/Universal");
        timeZoneStrings.add("Etc/Zulu");
        timeZoneStrings.add("Europe/Amsterdam");
        timeZoneStrings.add("Europe/Andorra");
        timeZoneStrings.add("Europe/Astrakhan");
        timeZoneStrings.add("Europe/Athens");
        timeZoneStrings.add("Europe/Belfast");
        timeZoneStrings.add("Europe/Belgrade");
        timeZoneStrings.add("Europe/Berlin");
        timeZoneStrings.add("Europe/Bratislava");
        timeZoneStrings.add("Europe/Brussels");
        timeZoneStrings.add("Europe/Bucharest");
        timeZoneStrings.add("Europe/Budapest");
        timeZoneStrings.add("Europe/Busingen");
        timeZoneStrings.add("Europe/Chisinau");
        timeZoneStrings.add("Europe/Copenhagen");
        timeZoneStrings.add("Europe/Dublin");
        timeZoneStrings.add("Europe/Gibraltar");
        timeZoneStrings.add("Europe/Guernsey");
        timeZoneStrings.add("Europe/Helsinki");
        timeZoneStrings.add("Europe/Isle_of_Man");
        timeZoneStrings.add("Europe/Istanbul");
        timeZoneStrings.add("Europe/Jersey");
        timeZoneStrings.add("Europe/Kaliningrad");
        // "Europe/Kiev" and "Europe/Kyiv" are both kept, sitting apart with "Europe/Kirov" between
        // them by text order. The same holds for other old and new spelling pairs further on.
        timeZoneStrings.add("Europe/Kiev");
        timeZoneStrings.add("Europe/Kirov");
        timeZoneStrings.add("Europe/Kyiv");
        timeZoneStrings.add("Europe/Lisbon");
        timeZoneStrings.add("Europe/Ljubljana");
        timeZoneStrings.add("Europe/London");
        timeZoneStrings.add("Europe/Luxembourg");
        timeZoneStrings.add("Europe/Madrid");
        timeZoneStrings.add("Europe/Malta");
        timeZoneStrings.add("Europe/Mariehamn");
        timeZoneStrings.add("Europe/Minsk");
        timeZoneStrings.add("Europe/Monaco");
        timeZoneStrings.add("Europe/Moscow");
        timeZoneStrings.add("Europe/Nicosia");
        timeZoneStrings.add("Europe/Oslo");
        timeZoneStrings.add("Europe/Paris");
        timeZoneStrings.add("Europe/Podgorica");
        timeZoneStrings.add("Europe/Prague");
        timeZoneStrings.add("Europe/Riga");
        timeZoneStrings.add("Europe/Rome");
        timeZoneStrings.add("Europe/Samara");
        timeZoneStrings.add("Europe/San_Marino");
        timeZoneStrings.add("Europe/Sarajevo");
        timeZoneStrings.add("Europe/Saratov");
        timeZoneStrings.add("Europe/Simferopol");
        timeZoneStrings.add("Europe/Skopje");
        timeZoneStrings.add("Europe/Sofia");
        timeZoneStrings.add("Europe/Stockholm");
        timeZoneStrings.add("Europe/Tallinn");
        timeZoneStrings.add("Europe/Tirane");
        timeZoneStrings.add("Europe/Tiraspol");
        timeZoneStrings.add("Europe/Ulyanovsk");
        timeZoneStrings.add("Europe/Uzhgorod");
        timeZoneStrings.add("Europe/Vaduz");
        timeZoneStrings.add("Europe/Vatican");
        timeZoneStrings.add("Europe/Vienna");
        timeZoneStrings.add("Europe/Vilnius");
        timeZoneStrings.add("Europe/Volgograd");
        timeZoneStrings.add("Europe/Warsaw");
        timeZoneStrings.add("Europe/Zagreb");
        timeZoneStrings.add("Europe/Zaporozhye");
        timeZoneStrings.add("Europe/Zurich");
        // Top-level single-word and short IDs from here on ("Factory", "GB", "GMT", "Hongkong" and
        // so on) are mixed with Area/Location names purely by text order. None of them receives
        // special handling in this method.
        timeZoneStrings.add("Factory");
        timeZoneStrings.add("GB");
        timeZoneStrings.add("GB-Eire");
        timeZoneStrings.add("GMT");
        timeZoneStrings.add("GMT0");
        timeZoneStrings.add("Greenwich");
        timeZoneStrings.add("HST");
        timeZoneStrings.add("Hongkong");
        timeZoneStrings.add("IET");
        timeZoneStrings.add("IST");
        timeZoneStrings.add("Iceland");
        timeZoneStrings.add("Indian/Antananarivo");
        timeZoneStrings.add("Indian/Chagos");
        timeZoneStrings.add("Indian/Christmas");
        timeZoneStrings.add("Indian/Cocos");
        timeZoneStrings.add("Indian/Comoro");
        timeZoneStrings.add("Indian/Kerguelen");
        timeZoneStrings.add("Indian/Mahe");
        timeZoneStrings.add("Indian/Maldives");
        timeZoneStrings.add("Indian/Mauritius");
        timeZoneStrings.add("Indian/Mayotte");
        timeZoneStrings.add("Indian/Reunion");
        timeZoneStrings.add("Iran");
        timeZoneStrings.add("Israel");
        timeZoneStrings.add("JST");
        timeZoneStrings.add("Jamaica");
        timeZoneStrings.add("Japan");
        timeZoneStrings.add("Kwajalein");
        timeZoneStrings.add("Libya");
        timeZoneStrings.add("MET");
        timeZoneStrings.add("MIT");
        timeZoneStrings.add("MST");
        timeZoneStrings.add("MST7MDT");
        timeZoneStrings.add("Mexico/BajaNorte");
        timeZoneStrings.add("Mexico/BajaSur");
        timeZoneStrings.add("Mexico/General");
        timeZoneStrings.add("NET");
        timeZoneStrings.add("NST");
        timeZoneStrings.add("NZ");
        timeZoneStrings.add("NZ-CHAT");
        timeZoneStrings.add("Navajo");
        timeZoneStrings.add("PLT");
        timeZoneStrings.add("PNT");
        timeZoneStrings.add("PRC");
        timeZoneStrings.add("PRT");
        timeZoneStrings.add("PST");
        timeZoneStrings.add("PST8PDT");
        // "Pacific/Enderbury" and "Pacific/Kanton", as well as "Pacific/Truk" and "Pacific/Chuuk",
        // are listed as separate rows like the other alias pairs.
        timeZoneStrings.add("Pacific/Apia");
        timeZoneStrings.add("Pacific/Auckland");
        timeZoneStrings.add("Pacific/Bougainville");
        timeZoneStrings.add("Pacific/Chatham");
        timeZoneStrings.add("Pacific/Chuuk");
        timeZoneStrings.add("Pacific/Easter");
        timeZoneStrings.add("Pacific/Efate");
        timeZoneStrings.add("Pacific/Enderbury");
        timeZoneStrings.add("Pacific/Fakaofo");
        timeZoneStrings.add("Pacific/Fiji");
        timeZoneStrings.add("Pacific/Funafuti");
        timeZoneStrings.add("Pacific/Galapagos");
        timeZoneStrings.add("Pacific/Gambier");
        timeZoneStrings.add("Pacific/Guadalcanal");
        timeZoneStrings.add("Pacific/Guam");
        timeZoneStrings.add("Pacific/Honolulu");
        timeZoneStrings.add("Pacific/Johnston");
        timeZoneStrings.add("Pacific/Kanton");
        timeZoneStrings.add("Pacific/Kiritimati");
        timeZoneStrings.add("Pacific/Kosrae");
        timeZoneStrings.add("Pacific/Kwajalein");
        timeZoneStrings.add("Pacific/Majuro");
        timeZoneStrings.add("Pacific/Marquesas");
        timeZoneStrings.add("Pacific/Midway");
        timeZoneStrings.add("Pacific/Nauru");
        timeZoneStrings.add("Pacific/Niue");
        timeZoneStrings.add("Pacific/Norfolk");
        timeZoneStrings.add("Pacific/Noumea");
        timeZoneStrings.add("Pacific/Pago_Pago");
        timeZoneStrings.add("Pacific/Palau");
        timeZoneStrings.add("Pacific/Pitcairn");
        timeZoneStrings.add("Pacific/Pohnpei");
        timeZoneStrings.add("Pacific/Ponape");
        timeZoneStrings.add("Pacific/Port_Moresby");
        timeZoneStrings.add("Pacific/Rarotonga");
        timeZoneStrings.add("Pacific/Saipan");
        timeZoneStrings.add("Pacific/Samoa");
        timeZoneStrings.add("Pacific/Tahiti");
        timeZoneStrings.add("Pacific/Tarawa");
        timeZoneStrings.add("Pacific/Tongatapu");
        timeZoneStrings.add("Pacific/Truk");
        timeZoneStrings.add("Pacific/Wake");
        timeZoneStrings.add("Pacific/Wallis");
        timeZoneStrings.add("Pacific/Yap");
        timeZoneStrings.add("Poland");
        timeZoneStrings.add("Portugal");
        timeZoneStrings.add("ROC");
        timeZoneStrings.add("ROK");
        timeZoneStrings.add("SST");
        timeZoneStrings.add("Singapore");
        // Every SystemV entry packs its offset into the name and is kept verbatim, like the
        // POSIX-style entries above.
        timeZoneStrings.add("SystemV/AST4");
        timeZoneStrings.add("SystemV/AST4ADT");
        timeZoneStrings.add("SystemV/CST6");
        timeZoneStrings.add("SystemV/CST6CDT");
        timeZoneStrings.add("SystemV/EST5");
        timeZoneStrings.add("SystemV/EST5EDT");
        timeZoneStrings.add("SystemV/HST10");
        timeZoneStrings.add("SystemV/MST7");
        timeZoneStrings.add("SystemV/MST7MDT");
        timeZoneStrings.add("SystemV/PST8");
        timeZoneStrings.add("SystemV/PST8PDT");
        timeZoneStrings.add("SystemV/YST9");
        timeZoneStrings.add("SystemV/YST9YDT");
        timeZoneStrings.add("Turkey");
        timeZoneStrings.add("UCT");
        timeZoneStrings.add("US/Alaska");
        timeZoneStrings.add("US/Aleutian");
        timeZoneStrings.add("US/Arizona");
        timeZoneStrings.add("US/Central");
        timeZoneStrings.add("US/East-Indiana");
        timeZoneStrings.add("US/Eastern");
        timeZoneStrings.add("US/Hawaii");
        timeZoneStrings.add("US/Indiana-Starke");
        timeZoneStrings.add("US/Michigan");
        timeZoneStrings.add("US/Mountain");
        timeZoneStrings.add("US/Pacific");
        timeZoneStrings.add("US/Pacific-New");
        timeZoneStrings.add("US/Samoa");
        timeZoneStrings.add("UTC");
        timeZoneStrings.add("Universal");
        timeZoneStrings.add("VST");
        timeZoneStrings.add("W-SU");
        timeZoneStrings.add("WET");
        timeZoneStrings.add("Zulu");

        // Wraps each string in order. The result has the same length as timeZoneStrings and index
        // i of one list matches index i of the other, which is what lets the adapter show them in
        // the order written above.
        for (String s : timeZoneStrings) {
            timeZoneItems.add(new TimeZoneItem(s));
        }
        // The page holds the items in iconGrid, and the adapter line further down casts that field
        // back to a raw ArrayList. Whatever is stored here must therefore stay an ArrayList, or
        // that cast fails when the adapter is created.
        settingsPage.iconGrid = timeZoneItems;

        // Outer frame for the list. It spans the full width and the page's height, and is shifted
        // down by the header row and the top inset so it sits below the page header. For example,
        // a 120 px row and a 40 px inset place it at y = 160.
        RelativeLayout relativeLayout = new RelativeLayout(settingsPage.launcher);
        // The height is the page's fixed contentHeight rather than MATCH_PARENT, so the frame's
        // size depends on values the page computed in createContentView; it never tracks the
        // root's size.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, settingsPage.contentHeight));
        relativeLayout.setY(settingsPage.rowHeight + settingsPage.topInset);
        // Attached before its children are added. The hierarchy is live, so views added to the
        // frame afterwards still show up; the only order that matters is that the frame exists
        // before it is filled.
        settingsPage.root.addView(relativeLayout);

        Launcher.instance.backHandler = settingsPage;

        // A vertical container between the frame and the list. Its only child is the RecyclerView
        // added below.
        LinearLayout linearLayout = new LinearLayout(settingsPage.launcher);
        // Uses RelativeLayout.LayoutParams because its parent is the RelativeLayout. A parent
        // reads its child's layout params as its own type, so the two must match.
        linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Children stack top to bottom. With a single child the orientation only matters if more
        // views are later added around the list.
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        relativeLayout.addView(linearLayout);
        // The title comes from the select_cities string resource, so it follows the device
        // language rather than a hard-coded text.
        settingsPage.setTitle(settingsPage.launcher.getResources().getString(R.string.select_cities));

        // The lambda ignores its view argument and captures settingsPage, so the page stays
        // referenced for as long as the arrow keeps this listener. Tapping the arrow passes the
        // page's root to HomeButtonActions.launchHome.
        settingsPage.arrowIcon.setOnClickListener(v -> HomeButtonActions.launchHome(settingsPage.root));

        // The page keeps its list view and layout manager in untyped fields
        settingsPage.items = new RecyclerView(settingsPage.launcher, null);
        // The list gets the same fixed contentHeight as the outer frame and the full width. Rows
        // that do not fit are reached by scrolling inside the RecyclerView rather than by growing
        // the frame.
        RelativeLayout.LayoutParams forwardsListParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,settingsPage.contentHeight);
        forwardsListParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        ((RecyclerView) settingsPage.items).setLayoutParams(forwardsListParams);
        ((RecyclerView) settingsPage.items).setVerticalScrollBarEnabled(false);
        // The RecyclerView becomes the LinearLayout's only child. It must be attached before
        // showOverlayView runs at the end, or the overlay opens without a list.
        linearLayout.addView((RecyclerView) settingsPage.items);
        // The layout manager is stored on the page in an untyped field and cast back to
        // LinearLayoutManager on the next line. It is created with VERTICAL, and the next line
        // sets VERTICAL again, so rows scroll top to bottom either way. After that it is handed to
        // the RecyclerView, and TimeZoneAdapter is given the iconGrid list together with listType.
        settingsPage.entries = new WrapContentLinearLayoutManager(RecyclerView.VERTICAL);
        ((LinearLayoutManager) settingsPage.entries).setOrientation(RecyclerView.VERTICAL);
        ((RecyclerView) settingsPage.items).setLayoutManager((WrapContentLinearLayoutManager) settingsPage.entries);

        ((RecyclerView) settingsPage.items).setAdapter(new TimeZoneAdapter((ArrayList) settingsPage.iconGrid, listType));
        // With VERTICAL orientation, DividerItemDecoration draws its drawable below each row and
        // reserves that drawable's intrinsic height through item offsets, so a taller drawable
        // adds more space between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(settingsPage.launcher, RecyclerView.VERTICAL);
        // Replaces the default list divider with the custom_divider_cc_applist drawable. This has
        // to happen before the decoration is added, because the decoration measures its offsets
        // from the drawable it holds.
        dividerItemDecoration.setDrawable(settingsPage.launcher.getResources().getDrawable(R.drawable.custom_divider_cc_applist));
        ((RecyclerView) settingsPage.items).addItemDecoration(dividerItemDecoration);
        // Runs last, once the frame, title, arrow action, adapter and divider are all in place, so
        // the overlay shown under the "CITY_LIST" tag is complete when it appears.
        LauncherHelper.showOverlayView(settingsPage.root, "CITY_LIST");
    }
}
