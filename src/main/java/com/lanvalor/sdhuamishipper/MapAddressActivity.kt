/*
 * Lets the user pick an address from a map. The location callback s() passes a keyword to
 * searchPois, whose search results arrive in i() and go to handleSearchResult. That method fills
 * addressList, selects the first entry, and calls moveToAddress, which moves the camera and
 * redraws the name marker. Typing in the search box reruns searchPois on every change, and tapping
 * a row switches the selection through onItemClick. latitude, longitude and placeName are shared
 * state: moveToAddress writes them, and addTagMarker and centerMapOnPoint read them.
 */
package com.lanvalor.sdhuamishipper

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c.a.a.b.d_2
import c.a.a.d.c.c_2
import c.a.a.d.i.e_2
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.parcel.f_2
import com.amap.api.maps.parcel.h_2
import com.amap.api.maps.parcel.q
import com.amap.api.maps.parcel.v
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanvalor.sdhuamishipper.adapter.AddressAdapter
import com.lanvalor.sdhuamishipper.model.Address
import com.lanvalor.sdhuamishipper.util.AppLog
import com.lanvalor.sdhuamishipper.util.InputHelper
import com.lanvalor.sdhuamishipper.util.LocationHelper
import com.lanvalor.sdhuamishipper.util.WindowUtils

/**
 * 高德地图选择地址（支持POI搜索）
 */
class MapAddressActivity : AppCompatActivity(), e_2.a_2, AddressAdapter.OnAddressClickListener, c.a.a.d.f.a_2, d_2 {

    /**
     * Reassigned for each result POI as the concatenation of its g() and h() values, so after a
     * search it holds the last kept POI's text.
     */
    private var fullAddress: String? = null
    private var placeName = ""
    private var tagView: View? = null
    private var tagNameView: TextView? = null
    private var addressAdapter: AddressAdapter? = null
    private var aMap: AMap? = null
    private var mapUiSettings: UiSettings? = null
    /**
     * Both coordinates stay 0.0 until moveToAddress first runs, so the locate button centres on
     * 0,0 before any address is shown.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * The same list instance is cleared and refilled on every search or clear, then handed to the
     * adapter.
     */
    private var addressList = ArrayList<Address>()
    private var selectedInfo: Address? = null
    private var poiSearch: e_2? = null
    private var searchQuery: e_2.b_2? = null
    private var tagMarker: f_2? = null
    /**
     * tag and method come from the launching intent and are copied onto the selected Address on
     * confirm.
     */
    private var tag = ""
    private var method = ""

    private fun initMap() {
        // The AMap and its UiSettings are fetched only once, but the five settings calls below run
        // on every call.
        if (aMap == null) {
            aMap = (findCachedView(R.id.mapView) as MapView).map
            mapUiSettings = aMap!!.c()
        }
        mapUiSettings!!.d(false)
        mapUiSettings!!.a(false)
        mapUiSettings!!.c(false)
        mapUiSettings!!.f(false)
        mapUiSettings!!.g(false)
    }

    private fun initRecycler() {
        addressAdapter = AddressAdapter(this, this)
        val recycler: RecyclerView = findCachedView(R.id.recyclerView) as RecyclerView
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = addressAdapter
    }

    fun setViewMapTag(view: View?) {
        this.tagView = view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        WindowUtils.setStatusBarTransparent(this)
        WindowUtils.setFullScreen(this)
        // If the extra is missing, the safe call yields null and the trailing toString() turns it
        // into the text "null", so both fields are never null.
        this.tag = intent.getStringExtra("tag")?.toString().toString()
        this.method = intent.getStringExtra("method")?.toString().toString()
        val mapView: MapView = findCachedView(R.id.mapView) as MapView
        // The MapView receives the saved state before initMap reads its map, and the other
        // lifecycle overrides forward each event to it in the same way.
        mapView.a(savedInstanceState)
        initMap()
        initRecycler()
        bindClicks()
        // Location starts last because its callback ends in searchPois, which dereferences
        // addressAdapter with !!.
        LocationHelper.start(this, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        (findCachedView(R.id.mapView) as MapView).b()
    }

    override fun onPause() {
        super.onPause()
        (findCachedView(R.id.mapView) as MapView).c()
    }

    override fun onResume() {
        super.onResume()
        (findCachedView(R.id.mapView) as MapView).d()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (findCachedView(R.id.mapView) as MapView).e(outState)
    }

    private fun bindClicks() {
        (findCachedView(R.id.tvConfirm) as TextView).setOnClickListener {
            onConfirmClick(it)
        }
        (findCachedView(R.id.ivBack) as ImageView).setOnClickListener {
            onBackClick(it)
        }
        (findCachedView(R.id.rlLocation) as RelativeLayout).setOnClickListener {
            onLocateClick(it)
        }
        (findCachedView(R.id.etSearch) as EditText).addTextChangedListener ( object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The query is read back from the EditText rather than from s, so every keystroke
                // starts a fresh search with the full current text.
                val text = InputHelper.getText(findCachedView(R.id.etSearch) as EditText)
                searchPois(text)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun onConfirmClick(view: View) {
        val newIntent = Intent()
        val selected = selectedInfo
        if (selected != null) {
            selected.setTag(this.tag)
            selected.setMethod(this.method)
            newIntent.putExtra("info", selected)
        }
        // selectedInfo is posted even when nothing is selected, so listeners on "event_info" can
        // receive null.
        LiveEventBus.get<Address>("event_info").post(selectedInfo)
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    fun centerMapOnPoint() {
        aMap!!.d(CameraUpdateFactory.b(q(latitude, longitude), 15f))
    }

    private fun onLocateClick(view: View) {
        centerMapOnPoint()
    }

    /**
     * A previous selection is cleared and the tapped item marked only when a previous selection
     * exists; the map then moves to the tapped item, which must not be null.
     */
    override fun onItemClick(info: Address?) {
        val selected = selectedInfo
        if (selected != null) {
            selected.setSelected(false)
            info!!.setSelected(true)
        }
        selectedInfo = info
        addressAdapter!!.notifyDataSetChanged()
        moveToAddress(selectedInfo!!)
    }

    /**
     * Runs only for code 1000 results, and only POIs whose d() is non-null become Address entries,
     * taking their first two constructor values from d().a() and d().b().
     */
    private fun handleSearchResult(result: c.a.a.d.i.d_2?) {
        addressList.clear()
        val pois = result!!.c()
        for (info in pois) {
            if (info.d() != null) {
                fullAddress = info.g() + info.h()
                // "0" remains when a() is null or shorter than two characters.
                var adCode = "0"
                // 区域编码去掉末两位后补"00"
                if (info.a() != null && info.a().length >= 2) {
                    // For example "370102" becomes "370100", while a two-character code such as
                    // "37" becomes "00".
                    adCode = info.a().substring(0, info.a().length - 2) + "00"
                }
                val address = Address(
                    info.d().a(),
                    info.d().b(),
                    info.h(),
                    info.f(),
                    info.c(),
                    info.b(),
                    info.e(),
                    adCode,
                    info.a(),
                    fullAddress
                )
                addressList.add(address)
            }
        }
        // The first result becomes the selection and the map target automatically, so a non-empty
        // search always moves the camera.
        if (addressList.size > 0) {
            addressList[0].setSelected(true)
            moveToAddress(addressList[0])
            selectedInfo = addressList[0]
        }
        addressAdapter!!.setItems(addressList)
        (findCachedView(R.id.recyclerView) as RecyclerView).scrollToPosition(0)
    }


    val viewCache = mutableMapOf<Int, View>()
    /**
     * Only non-null lookups are cached, so an id absent from the layout is looked up again on each
     * call, and callers that cast the result to a non-null type will throw.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null){
                viewCache[id] = view
            }
        }
        return view
    }

    override fun g(tips: List<Any>?, code: Int) {
        // Any code other than 1000 shows a "no matching data" toast, and the tips themselves are
        // ignored.
        if (code != 1000) {
            Toast.makeText(this, "无匹配数据", Toast.LENGTH_SHORT).show()
        }
    }

    fun searchPois(keyWord: String) {

        AppLog.log("jrq","====keyWord======"+keyWord)
        // An empty keyword clears the list and the selection without searching, so the map and
        // marker stay where they were.
        if ("" == keyWord) {
            addressList.clear();
            selectedInfo = null
            addressAdapter!!.setItems(addressList);
            return;
        }
        // 按关键字异步搜索POI
        searchQuery = e_2.b_2(keyWord, "", "")
        searchQuery!!.z(10)
        searchQuery!!.x(1)
        searchQuery!!.v("all")
        searchQuery!!.q(true)
        // Each call builds a new query and search object and drops the previous ones, and this
        // activity receives the results through i().
        poiSearch = e_2(this, searchQuery)
        poiSearch!!.d(this)
        poiSearch!!.c()
    }


    override fun h(poiItem: c_2?, code: Int) {
    }

    override fun i(result: c.a.a.d.i.d_2?, code: Int) {
        try {
            // Exceptions are caught here, so a failure inside handleSearchResult, such as a null
            // result hitting result!!, is printed instead of crashing.
            if (code == 1000) {
                handleSearchResult(result)
            } else {
                Log.e("jrq","===错误=="+code)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun s(aMapLocation: c.a.a.b.a_2?) {
        // This fixed keyword is searched whenever the fix is null or G() is non-zero. Every branch
        // stops LocationHelper, so the first callback is also the last one handled.
        var keyWord = "天安门"
        try {
            if (aMapLocation == null) {
                AppLog.log("高德定位","===null");
                LocationHelper.stop()
            } else if (aMapLocation.G() != 0) {
                AppLog.log("高德定位","===高德定位失误"+aMapLocation.G());
                LocationHelper.stop()
            } else {
                keyWord = aMapLocation.L()
                Log.e("jrq", aMapLocation.L()+"==高德sdk定位===onSuccess====" +  aMapLocation.getLatitude() + "\n" + aMapLocation.getLongitude())
                LocationHelper.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The search runs even after a failed fix or a caught exception, so the list is always
        // populated on start.
        searchPois(keyWord)

    }

    // 在当前坐标处添加显示地名的标记
    fun addTagMarker() {
        // A new tag view is inflated on every call, which replaces any view given to
        // setViewMapTag, and it shows the current placeName.
        aMap!!.b()
        if (tagMarker != null) {
            tagMarker = null
        }

        tagView = View.inflate(this, R.layout.map_address_tag, null);

        tagNameView = tagView!!.findViewById<TextView>(R.id.tvMapName)
        tagNameView!!.setText(placeName)
        tagMarker = h_2.c(tagView)
        val markerOption = v()
        markerOption.u(tagMarker)
        // The marker uses the latitude and longitude fields, so callers must set them first, as
        // moveToAddress does.
        markerOption.D(q(latitude, longitude))
        markerOption.e(0.5f, 0.5f)
        markerOption.k(false)
        aMap!!.a(markerOption)
    }


    fun moveToAddress(addressInfo: Address) {
        latitude = addressInfo.latitude
        longitude = addressInfo.longitude
        // A null title throws here.
        placeName = addressInfo.title!!
        // The fields are updated before addTagMarker runs because that method reads them, and the
        // camera moves to the same point at zoom 15 like centerMapOnPoint.
        addTagMarker()
        aMap!!.d(CameraUpdateFactory.b(q(latitude, longitude), 15f))
    }

}
