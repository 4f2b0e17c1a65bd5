/*
 * Collects environment signals into public static fields for other code to read: whether the app
 * runs in an emulator or inside a virtual app container, the current cell identifiers, and the
 * device location. checkVirtualApk runs library detectors, each of which can only set
 * mIsVirtualApk to true, and then calls checkAddress. checkAddress reads operator codes and the
 * serving cell, takes the last known GPS fix, and registers GPS and network listeners. The first
 * non-null fix from either listener overwrites mLocation and unregisters both.
 */
package com.rennevan.gogoal.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.telephony.CellIdentityCdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.lahm.library.EasyProtectorLib;
import com.lahm.library.VirtualApkCheckUtil;

import java.util.List;

public class VirtualApkManager {
    /**
     * Kept static so whichever listener fires first can remove both; each is nulled after removal.
     */
    private static LocationListener mLocationNeworkListener;
    private static LocationListener mLocationGpsListener;
    /**
     * Reassigned from the library's return value on every checkVirtualApk call.
     */
    public static boolean mIsEmulator;
    /**
     * Starts false and is only ever set to true here, by any detector callback; nothing resets it.
     */
    public static boolean mIsVirtualApk;
    /**
     * Holds the last known GPS fix at first, then is replaced by the first listener update.
     */
    public static Location mLocation;
    /**
     * Cell id and area code stay at their previous values, 0 initially, when location permission
     * is missing or a read throws.
     */
    public static int mTelLac;
    public static int mTelCid;
    /**
     * Set before the permission check, so they are filled even without location permission.
     */
    public static int mTelMcc;
    public static int mTelMnc;
    /**
     * dBm of the last CDMA entry in getAllCellInfo; non-CDMA entries are skipped, so lists without
     * CDMA cells leave it unchanged.
     */
    public static int mStrength;

    public static void checkVirtualApk(Context mContext) {
        mIsEmulator = EasyProtectorLib.checkIsRunningInEmulator(mContext, isEmulator -> Log.i("CheckTest", " checkIsRunningInEmulator = " + isEmulator));

        // All six detectors run regardless of earlier results; the string arguments are passed to
        // the library as given.
        EasyProtectorLib.checkIsRunningInVirtualApk("65436", () -> {
            mIsVirtualApk = true;
            Log.i("CheckTest", " checkIsRunningInVirtualApk = " + "有问题");
        });

        VirtualApkCheckUtil.getSingleInstance().checkByPrivateFilePath(mContext, () -> {
            mIsVirtualApk = true;
            Log.i("CheckTest", " checkByPrivateFilePath = " + "有问题");
        });
        VirtualApkCheckUtil.getSingleInstance().checkByOriginApkPackageName(mContext, () -> {
            mIsVirtualApk = true;
            Log.i("CheckTest", " checkByOriginApkPackageName = " + "有问题");
        });
        VirtualApkCheckUtil.getSingleInstance().checkByHasSameUid(() -> {
            mIsVirtualApk = true;
            Log.i("CheckTest", " checkByHasSameUid = " + "有问题");
        });
        VirtualApkCheckUtil.getSingleInstance().checkByMultiApkPackageName(() -> {
            mIsVirtualApk = true;
            Log.i("CheckTest", " checkByMultiApkPackageName = " + "有问题");
        });
        VirtualApkCheckUtil.getSingleInstance().checkByCreateLocalServerSocket("65435", () -> {
            mIsVirtualApk = true;
            Log.i("CheckTest", " checkByCreateLocalServerSocket = " + "有问题");
        });

        // Cell and location collection starts right after the detectors.
        checkAddress(mContext);
    }

    public static void checkAddress(Context mContext) {
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            String networkOperator = tm.getNetworkOperator();
            // The operator string is MCC in the first three digits and MNC in the rest: "310260"
            // gives 310 and 260. An empty or short string throws, and the catch below skips all
            // cell reads.
            mTelMcc = Integer.parseInt(networkOperator.substring(0, 3));
            mTelMnc = Integer.parseInt(networkOperator.substring(3));

            // Without either location permission, this return leaves the whole method, so the
            // LocationManager block below is skipped as well.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // CDMA maps base station id and network id onto the cid and lac fields; other phone
            // types are cast to GSM. A null cell location throws and is caught below.
            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                CdmaCellLocation location = (CdmaCellLocation) tm.getCellLocation();
                mTelCid = location.getBaseStationId();
                mTelLac = location.getNetworkId();
                int systemId = location.getSystemId();
            } else {
                GsmCellLocation location = (GsmCellLocation) tm.getCellLocation();
                mTelCid = location.getCid();
                mTelLac = location.getLac();
            }

            List<CellInfo> ci = tm.getAllCellInfo();
            // getAllCellInfo may return null, in which case the loop throws and the catch ends the
            // cell step.
            for(CellInfo cellInfo:ci){
                if (!(cellInfo instanceof CellInfoCdma)) {
                    continue;
                }
                CellInfoCdma cdmaCellInfo = (CellInfoCdma) cellInfo;
                CellIdentityCdma identityCdma = cdmaCellInfo.getCellIdentity();
                mStrength = cdmaCellInfo.getCellSignalStrength().getCdmaDbm();
                int baseId = identityCdma.getBasestationId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            //获取位置管理者对象
            LocationManager locationManager = (LocationManager) mContext
                    .getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                //GPS开启时取最后已知的位置
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    mLocation = locationManager
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
            }

            getAddressToListener(locationManager, mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds two fresh listeners on each call, replacing the static references, and registers
     * them.
     */
    public static void getAddressToListener(LocationManager locationManager, Context context) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }


        mLocationGpsListener = new LocationListener() {

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                Log.i("onCameraChange", "gps onStatusChanged =  " + provider);
            }

            @Override
            public void onProviderEnabled(String provider) {
                Log.i("onCameraChange", "gps onProviderEnabled =  " + provider);
            }

            @Override
            public void onProviderDisabled(String provider) {
                Log.i("onCameraChange", "gps onProviderDisabled =  " + provider);
            }

            @Override
            public void onLocationChanged(Location location) {
                Log.i("onCameraChange", "gps onLocationChanged  , location =  " + location);
                // 将当前定位取出来
                mLocation = location;
                // The first non-null fix from either provider removes both listeners, so each call
                // captures a single update.
                if (mLocation != null) {
                    if (locationManager != null && mLocationGpsListener != null) {
                        locationManager.removeUpdates(mLocationGpsListener);
                        mLocationGpsListener = null;
                    }
                    if (locationManager != null && mLocationNeworkListener != null) {
                        locationManager.removeUpdates(mLocationNeworkListener);
                        mLocationNeworkListener = null;
                    }
                }
            }
        };

        mLocationNeworkListener = new LocationListener() {

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                Log.i("onCameraChange", "network onStatusChanged =  " + provider);
            }

            @Override
            public void onProviderEnabled(String provider) {
                Log.i("onCameraChange", "network onProviderEnabled =  " + provider);
            }

            @Override
            public void onProviderDisabled(String provider) {
                Log.i("onCameraChange", "network onProviderDisabled =  " + provider);
            }

            @Override
            public void onLocationChanged(Location location) {
                Log.i("onCameraChange", "network onLocationChanged  , location =  " + location);
                // 将当前定位取出来
                mLocation = location;
                if (mLocation != null) {
                    if (locationManager != null && mLocationGpsListener != null) {
                        locationManager.removeUpdates(mLocationGpsListener);
                        mLocationGpsListener = null;
                    }
                    if (locationManager != null && mLocationNeworkListener != null) {
                        locationManager.removeUpdates(mLocationNeworkListener);
                        mLocationNeworkListener = null;
                    }
                }
            }
        };

        Log.i("onCameraChange", "getLocation =  " + mLocationGpsListener );
        // GPS updates need fine permission; both providers use a 6000 ms minimum time and a 1 m
        // minimum distance.
        if (mLocationGpsListener != null && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 6000, 1,  mLocationGpsListener);
        }
        // The network listener is registered with either fine or coarse permission, since the
        // check at the top admits both.
        if (mLocationNeworkListener != null) {
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 6 * 1000, 1, mLocationNeworkListener);
        }
    }
}
