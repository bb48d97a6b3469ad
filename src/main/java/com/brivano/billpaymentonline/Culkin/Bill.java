/*
 * Shows a single-column scrolling list of utility bill payment entries and loads a banner ad into
 * a container in the same layout. onCreateView inflates the layout and falls back to the activity
 * when no context was passed in. bindView then finds the list view, and FillList builds the
 * entries and attaches the layout manager and adapter. The banner is created and requested in the
 * same call but is placed into its container only once the ad reports that it has loaded. The
 * banner is also kept in a field so onDestroyView can release it when the view is torn down.
 */
package com.brivano.billpaymentonline.Culkin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brivano.billpaymentonline.Jean.Willia;
import com.brivano.billpaymentonline.R;
import com.brivano.billpaymentonline.Scott.Seann;
import com.brivano.billpaymentonline.Williams.Spacey;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * The lint check is silenced because this fragment takes its context through the constructor.
 * The no-argument form is for the fragment manager when it recreates the fragment. The stored
 * context is what the layout manager and adapter are built with.
 */
@SuppressLint("ValidFragment")
public class Bill extends Fragment {
    /**
     * This is set by the constructor, or to the activity when the fragment is recreated. FillList
     * reads it for both the layout manager and the adapter.
     */
    Context mContext;
    /**
     * Rebuilt from scratch by each FillList call, so a recreated view holds each entry once rather
     * than a growing list. The order of insertion is the order handed to the adapter.
     */
    ArrayList<Willia> items;
    /**
     * The list view from the inflated layout. Each onCreateView replaces it, so it belongs to the
     * current view only.
     */
    RecyclerView items_recycle;
    /**
     * Kept so onDestroyView can release the banner made in onCreateView. It is assigned inside
     * onCreateView, so it is non-null once that call has returned.
     */
    AdView bannerAdView;

    /**
     * Used when the fragment manager recreates the fragment. mContext then stays null until
     * onCreateView fills it from the activity.
     */
    public Bill() {
    }

    /**
     * The caller's context takes priority over the activity, because the null check in
     * onCreateView only replaces a missing context.
     */
    @SuppressLint("ValidFragment")
    public Bill(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.fragment_second, container, false);
        // Must run before bindView: FillList builds the layout manager and adapter from mContext
        // and would otherwise pass null for a recreated fragment.
        if (mContext == null) mContext = getActivity();
        bindView(view);

        // Captured as final so the ad listener can still reach the container after onCreateView
        // has returned.
        final RelativeLayout RL_BannerAd = view.findViewById(R.id.adViewContainer);
        // A new banner is made for each view. SMART_BANNER sizes it to the screen width.
        final AdView adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        // The ad unit and the test device both come from Seann constants. Jack uses the same unit.
        adView.setAdUnitId(Seann.AM_BANNER_ON_HOME);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Seann.TestDeviceID)
                .build();
        adView.loadAd(adRequest);
        bannerAdView = adView;
        // The banner enters the container only after a successful load, so until then the
        // container keeps whatever the layout put there.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    // Clearing first matters when onAdLoaded fires again for a refreshed ad. The
                    // banner is then already a child of this container, and adding it again
                    // without removing it would throw IllegalStateException, since a view can have
                    // only one parent.
                    RL_BannerAd.removeAllViews();
                    RL_BannerAd.addView(adView);
                } catch (Exception e) {
                    // A failure while swapping views is only logged, so the list stays usable
                    // without the banner.
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the banner tied to the view that is going away. The next onCreateView makes a
        // fresh one.
        bannerAdView.destroy();
    }

    /**
     * Looks up the list view and fills it straight away, so every new view is populated before
     * onCreateView returns.
     */
    private void bindView(View view) {
        items_recycle = view.findViewById(R.id.items_recycle);
        FillList();
    }

    private void FillList() {
        // A fresh list on each call discards the entries from any earlier view.
        items = new ArrayList<>();
        // Each entry is built from three strings: a label made of region and provider separated by
        // dashes, an icon asset path that is the same for every entry, and the address of a
        // payment page. Entries are grouped by region, and the regions appear in alphabetical
        // order of their label.
        items.add(new Willia("Andhra Pradesh - Andhra Pradesh Eastern Power Distribution Company Ltd - APEPDCL", "icons/6.png", "https://www.apeasternpower.com/EPDCL_Home.portal?_nfpb=true&_pageLabel=EPDCL_Home_portal_page_1027"));
        items.add(new Willia("Andhra Pradesh - Andhra Pradesh  Northern Power Distribution Company Ltd - APNPDCL", "icons/6.png", "https://www.billdesk.com/pgidsk/pgmerc/npdcl/NPDCLDetails.jsp"));
        items.add(new Willia("Andhra Pradesh - Andhra Pradesh  Southern Power Distribution Company Ltd - APSPDCL", "icons/6.png", "https://payments.billdesk.com/MercOnline/SPDCLController"));
        items.add(new Willia("Assam - Assam Power Distribution Company Ltd - APDCL", "icons/6.png", "https://www.apdcl.org/ASQuickPay/index.jsp"));
        // This entry and the next share region and provider. They differ only by a suffix on the
        // label and by their address.
        items.add(new Willia("Bihar - North Bihar Power Distribution Company Ltd - NBPDCL", "icons/6.png", "http://www.northbiharbills.org/"));
        items.add(new Willia("Bihar - North Bihar Power Distribution Company Ltd - NBPDCL Urban Divisions", "icons/6.png", "https://nbpdcl.co.in/(S(bpgdudavvybg3mgzxmdvgdog))/frmQuickBillPaymentAll.aspx"));
        items.add(new Willia("Bihar - South Bihar Power Distribution Company Ltd - SBPDCL", "icons/6.png", "https://sbpdcl.co.in/(S(cq15yqgr5xkra41fvasrfzeb))/frmQuickBillPaymentAll.aspx"));
        items.add(new Willia("Chandigarh - Chandigarh Electricity Department", "icons/6.png", "http://sampark.chd.nic.in/Epayment/Services/Paid/ElectricityWater/InstantPay.aspx"));
        items.add(new Willia("Chhattisgarh - Chhattisgarh State Power Distribution Company Ltd - CSEB", "icons/6.png", "http://www.cspdcl.co.in/cseb/(S(rjnrobyzvqib4pmahqc0mgqi))/billPayment.aspx"));
        // This entry and the next point at the same address. Only their labels tell them apart in
        // the list.
        items.add(new Willia("Delhi - BSES Rajdhani Power Ltd - BSES", "icons/6.png", "http://www.bsesdelhi.com/bsesdelhi/caVerification4Pay.do"));
        items.add(new Willia("Delhi - BSES Yamuna Power Ltd - BSES", "icons/6.png", "http://www.bsesdelhi.com/bsesdelhi/caVerification4Pay.do"));
        // This address appears again under a later region, so editing it here leaves that other
        // entry unchanged.
        items.add(new Willia("Delhi - Tata Power Delhi Distribution Ltd - Tata Power", "icons/6.png", "http://tatapower-ddl.com/showcontent.aspx?this=98&f=CUSTOMER-ZONE&s=Bill-Payment&t=Pay-Bill-Online"));
        // The two entries for this region are told apart only by the area named in brackets at the
        // end of each label.
        items.add(new Willia("Goa - Goa Electricity Department - (For Other Areas)", "icons/6.png", "https://www.upaygoa.com/76_ELE/elebill.aspx#"));
        items.add(new Willia("Goa - Goa Electricity Department - (For Tiswadi, Panaji, Ponda & Verna)", "icons/6.png", "https://goaelectricity.gov.in/payement_home_new.aspx"));
        items.add(new Willia("Gujrat - Madhya Gujrat Vij Company Ltd - MGVCL", "icons/6.png", "https://www.mgvcl.in:7013/PortalWeb/appmanager/LaunchPortal/LaunchDesktop?_nfpb=true&_windowLabel=portletInstance_55&_nffvid=/PortalWeb/pages/payment/quickPay.jspx&_pageLabel=portal_homeportal_portal_page_5#wlp_portletInstance_55"));
        items.add(new Willia("Gujrat - Paschim Gujrat Vij Company Ltd -PMGVCL", "icons/6.png", "https://www.pgvcl.in:7015/PortalWeb/appmanager/LaunchPortal/LaunchDesktop?_nfpb=true&_windowLabel=portletInstance_55&_nffvid=%2FPortalWeb%2Fpages%2Fpayment%2FquickPay.jspx&_pageLabel=portal_homeportal_portal_page_5#wlp_portletInstance_55"));
        // The same address is reused by two later entries under other regions. A change to it has
        // to be made in all three places.
        items.add(new Willia("Gujrat - Torrent Power - Torrent", "icons/6.png", "https://connect.torrentpower.com/tplcp/index.php/crCustmast/quickpay"));
        items.add(new Willia("Gujrat - Utter Gujrat Vij Company Ltd - UGVCL", "icons/6.png", "https://www.ugvcl.in:7016/PortalWeb/appmanager/LaunchPortal/LaunchDesktop;jsessionid=lqBlhfGJmBQdJJznpG4FpWhFjVvyP1rl77DFWBqn2R1fQ8sT6k3j!1711993540!NONE?_nfpb=true&_windowLabel=portletInstance_55&_nffvid=%2FPortalWeb%2Fpages%2Fpayment%2FquickPay.jspx&_pageLabel=portal_homeportal_portal_page_5#wlp_portletInstance_55"));
        items.add(new Willia("Haryana - Dakshin Haryana Bijli Vitran Nigam Ltd - DHBVN", "icons/6.png", "http://epayment.dhbvn.org.in/"));
        items.add(new Willia("Haryana - Utter Haryana Bijli Vitran Nigam Ltd - UHBVN", "icons/6.png", "http://epayment.uhbvn.org.in/"));
        items.add(new Willia("Himachal Pradesh - Himachal Pradesh State Electricity Board Ltd - HPSEB", "icons/6.png", "http://www.hpseb.com/mybill/"));
        items.add(new Willia("Jammu & Kashmir - Jammu & Kashmir Power Department Development Department - JKPDD", "icons/6.png", "http://www.jkpdd.gov.in/singlebill.aspx"));
        items.add(new Willia("Jharkhand - Jharkhand Bijli Vitran Nigam Ltd - JBVNL", "icons/6.png", "http://secure.urjamitra.in/urjamitra/onlinepay/"));
        items.add(new Willia("Jharkhand - Jharkhand Urja Utpadan Nigam Ltd - JUUNL", "icons/6.png", "https://www.jseb.co.in/WSS/WSSUI/frmpwlEnergyBillPayment.aspx"));
        items.add(new Willia("Jharkhand - Jharkhand Urja Vikas Nigam Ltd - JUVNL", "icons/6.png", "https://www.jbvnl.co.in/apply/viewbill.php"));
        items.add(new Willia("Karnataka - Banglore Electricity Supply Company Ltd - BESCOM", "icons/6.png", "https://bescom.org/en/pay-bill/"));
        items.add(new Willia("Karnataka - Chamundeshwari Electricity Supply Corporation Ltd - cesc Mysore", "icons/6.png", "https://www.cescmysore.in/SCP/Myhome.aspx"));
        items.add(new Willia("Karnataka -  Gulbarga Electricity Supply Company Ltd - GESCOM", "icons/6.png", "https://www.gescomglb.org/SCP/Myhome.aspx"));
        items.add(new Willia("Karnataka - Hubli Electricity Supply Company Ltd - HESCOM", "icons/6.png", "https://www.hescom.co/SCP/MyAccount/QuickPayment.aspx"));
        items.add(new Willia("Karnataka - Mangalore Electricity Supply Company Ltd - MESCOM", "icons/6.png", "https://www.mescom.org.in/SCP/Myhome.aspx"));
        items.add(new Willia("Kerala - Kerala State Electricity Board Ltd - KSEB", "icons/6.png", "https://wss.kseb.in/selfservices/quickpay"));
        items.add(new Willia("Madhya Pradesh - M.P. Madhya Kshetra Vidhyut Vitran Compnay Ltd - MPMKVVCL", "icons/6.png", "http://www.mpcz.co.in/portal/Bhopal_home.portal?_nfpb=true&_pageLabel=custCentre_viewBill_bpl"));
        items.add(new Willia("Madhya Pradesh - M.P. Paschim Kshetra Vidhyut Vitran Compnay Ltd - MPPMKVVCL", "icons/6.png", "http://www.mpwz.co.in/portal/Indore_home.portal?_nfpb=true&_pageLabel=custCentre_viewBill_ind"));
        items.add(new Willia("Madhya Pradesh - M.P. Poorv Kshetra Vidhyut Vitran Compnay Ltd - MPPMKVVCL(poorv)", "icons/6.png", "http://www.mpez.co.in/portal/Jabalpur_home.portal?_nfpb=true&_pageLabel=custCentre_OnlineViewPayHIstory_jbl"));
        items.add(new Willia("Maharastra - Maharashtra State Electricity Distribution Co. Ltd - MAHADISCOM", "icons/6.png", "https://wss.mahadiscom.in/wss/wss?uiActionName=getViewPayBill"));
        items.add(new Willia("Maharastra - Maharashtra Reliance Infrastructure - Reliance Energy", "icons/6.png", "http://www.relianceenergy.in/web/relenergy/online-payments"));
        items.add(new Willia("Maharastra - SNDL Power Distribution - SNDL Nagpur", "icons/6.png", "http://cpnagpur.sndl.in/Pages/viewbill.aspx"));
        items.add(new Willia("Maharastra - TATA Power Mumbai - TATA", "icons/6.png", "http://tatapower-ddl.com/showcontent.aspx?this=98&f=CUSTOMER-ZONE&s=Bill-Payment&t=Pay-Bill-Online"));
        items.add(new Willia("Maharastra - The Brihan - mumbai Electric Supply & Transport Undertaking BEST Undertaking", "icons/6.png", "https://www.bestundertaking.net/QuickPayment.aspx"));
        items.add(new Willia("Maharastra - Torrent Power", "icons/6.png", "https://connect.torrentpower.com/tplcp/index.php/crCustmast/quickpay"));
        items.add(new Willia("Manipur - Manipur State Power Distribution Company Ltd - MSPDCL", "icons/6.png", "https://www.mspdcl.com/webdynpro/resources/nerapdrp.gov.in/home~mnqwpay/QuickPay#"));
        items.add(new Willia("Meghalaya - Meghalaya Power Distribution Corporation Ltd", "icons/6.png", "http://www.mepdcl.co.in/MePDCLOnlinePay/QuickPay.jsp"));
        items.add(new Willia("Orissa - Central Electricity Supply Utility of Odisha - CESU", "icons/6.png", "http://www.cescoorissa.com/LinkIndex.html"));
        // This entry and the two after it share one address, so all three open the same page.
        items.add(new Willia("Orissa - North Eastern Electricity Supply Company of Odisha - NESCO", "icons/6.png", "http://odishadiscoms.com/applications/onlinepay/consumerlogin.aspx"));
        items.add(new Willia("Orissa - The Southern Electricity Supply Company of Odisha - SOUTHCO", "icons/6.png", "http://odishadiscoms.com/applications/onlinepay/consumerlogin.aspx"));
        items.add(new Willia("Orissa - The Western Electricity Supply Companies of Odisha - WESCO", "icons/6.png", "http://odishadiscoms.com/applications/onlinepay/consumerlogin.aspx"));
        items.add(new Willia("Punjab - Punjab State Power Corporation Ltd - PSPCL", "icons/6.png", "https://billpayment.pspcl.in/pgBillPay.aspx?uc=BillPay"));
        items.add(new Willia("Rajasthan - Ajmer Vidhyut Vitran Nigam Ltd - AVVNL", "icons/6.png", "https://pgi.billdesk.com/pgidsk/pgmerc/rvvnlaj/RVVNLAJDetails.jsp"));
        items.add(new Willia("Rajasthan - Jaipur Vidhyut Vitran Nigam Ltd - JVVNL", "icons/6.png", "https://www.billdesk.com/pgidsk/pgmerc/jvvnljp/JVVNLJPDetails.jsp"));
        items.add(new Willia("Rajasthan - Jodhpur Vidhyut Vitran Nigam Ltd - JDVVNL", "icons/6.png", "https://www.billdesk.com/pgidsk/pgmerc/jdvvnl/JDVVNLDetails.jsp"));
        items.add(new Willia("Sikkim - Energy and Power Department Sikkim", "icons/6.png", "http://www.sikkimpower.in/webdynpro/dispatcher/local/SikkimOnlinePayment/OnlinePaymentSikkim"));
        items.add(new Willia("Tamil Nadu - Tamil Nadu Generation and Distribution Corporation Ltd - TANGEDCO", "icons/6.png", "https://www.tnebnet.org/awp/login"));
        // Shares its address with the second entry in the list, so both open the same page.
        items.add(new Willia("Telangana - Telangana State Northen Power Distribution Company Ltd - TSNPDCL", "icons/6.png", "https://www.billdesk.com/pgidsk/pgmerc/npdcl/NPDCLDetails.jsp"));
        items.add(new Willia("Telangana - Telangana State Southern Power Distribution Company Ltd - TSSNPDCL", "icons/6.png", "https://www.billdesk.com/pgidsk/pgmerc/tsspdclpgi/TSSPDCLPGIDetails.jsp"));
        items.add(new Willia("Uttar Pradesh - Torrent Power", "icons/6.png", "https://connect.torrentpower.com/tplcp/index.php/crCustmast/quickpay"));
        items.add(new Willia("Uttar Pradesh - Uttar Pradesh Power Corporation Ltd - UPPCL", "icons/6.png", "https://uppcl.mpower.in/wss/QuickBillPay.htm"));
        items.add(new Willia("Uttarakhand - Uttarakhand Power Corporation Limited - UPCL", "icons/6.png", "https://www.upcl.org/wss/Consumer_Data.htm"));
        items.add(new Willia("West Bengal - Calcutta Electric Supply Corporation - CESC", "icons/6.png", "https://www.cesc.co.in/ptrlineins/online_payment_options.php"));
        items.add(new Willia("West Bengal - West Bengal State Electricity Distribution Company Ltd - WBSEDCL", "icons/6.png", "https://www.wbsedcl.in/webdynpro/dispatcher/local/QUARTERLYONLINEPAYMENT/OnlineBillPay"));

        // A span count of 1 with vertical orientation gives a plain single-column list. Passing
        // false for reverseLayout keeps the first added entry at the top.
        items_recycle.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));
        // Needs items_recycle bound first, which bindView guarantees by looking it up before
        // calling FillList.
        items_recycle.setAdapter(new Spacey(items, mContext));
    }
}
