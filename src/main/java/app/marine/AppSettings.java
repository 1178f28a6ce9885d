/*
 * Holds one immutable set of app settings, from the display and NMEA link options to the boat's
 * measurements, anchoring choices, alarms and forecast hosts. The constructor sets each value
 * once, and callers read them through public fields. Derived views such as settingsSnapshot,
 * anchorLimits, antennaBowM, boatDraftM and transducerM turn integer tenths into metres and fill
 * in gaps. alarmConfig builds on settingsSnapshot rather than on the raw fields, so the profile
 * and the alarm plan see the same converted values. equals, hashCode and toString each cover every
 * field in declaration order, so a change to any one setting makes the value compare as different.
 */
package app.marine;

public final class AppSettings {

    public final boolean night;
    /**
     * Must not be null: the constructor checks it before any field is assigned, and equals
     * compares it with ==.
     */
    public final app.marine.SpeedUnit speedUnit;
    /**
     * Must not be null; equals compares it through areEqual, and hashCode calls its hashCode
     * directly.
     */
    public final app.marine.GoLimits goLimits;
    public final int startMinutes;
    public final int anchorRadiusM;
    public final int anchorDelayS;
    public final boolean keepScreenOnRace;
    public final boolean demo;
    public final boolean nmeaEnabled;
    /**
     * Must not be null; like speedUnit, it is compared with == in equals.
     */
    public final app.marine.Transport nmeaMode;
    public final java.lang.String nmeaHost;
    public final int nmeaPort;
    public final java.lang.String nmeaSource;
    public final boolean onboarded;
    public final boolean nightAuto;
    public final boolean stormAlarm;
    public final int stormDropHpa;
    public final boolean aisGuard;
    /**
     * Boat length in tenths of a metre. anchorLimits and settingsSnapshot divide it by 10, so 120
     * gives 12.0 m. antennaBowM divides it by 20 when no antenna position is set, so the same 120
     * gives 6.0 m.
     */
    public final int boatLengthDm;
    /**
     * Bow height in tenths of a metre; anchorLimits and settingsSnapshot divide it by 10, so 12
     * gives 1.2 m.
     */
    public final int bowHeightDm;
    /**
     * Passed through unconverted as whole metres by both anchorLimits and settingsSnapshot.
     */
    public final int chainOnboardM;
    public final int anchorDepthDm;
    /**
     * The only double setting; equals compares it with Double.compare, not ==, so NaN matches NaN
     * and 0.0 differs from -0.0.
     */
    public final double aisRangeNm;
    public final boolean watchUp;
    public final java.lang.String boatId;
    public final java.lang.String boatName;
    /**
     * Boxed and nullable. settingsSnapshot turns null into false, but equals and hashCode keep
     * null apart from false.
     */
    public final java.lang.Boolean boatCat;
    /**
     * A draft of zero or below means unset; boatDraftM and settingsSnapshot then give null instead
     * of 0.0 m.
     */
    public final int boatDraftDm;
    public final int boatBeamDm;
    public final int keelClearDm;
    public final int shoreMarginM;
    public final int motorKnX10;
    /**
     * The only long setting, so hashCode folds it in through hashLong.
     */
    public final long boatAt;
    public final boolean relayToWatch;
    public final boolean usePhoneGps;
    public final boolean cpaAlarm;
    public final boolean passageWatch;
    public final boolean anchorGpsMax;
    public final boolean watchGpsOff;
    public final java.lang.String wxHost;
    public final java.lang.String wxMarineHost;
    public final java.lang.String wxApiKey;
    /**
     * getCpaAvailable reads its aisInternet flag to decide whether AIS targets can be had.
     */
    public final app.marine.LegalState legal;
    /**
     * Nullable, and its two readers treat null differently: antennaBowM falls back to half the
     * boat length, while settingsSnapshot passes null on to the profile.
     */
    public final java.lang.Integer antennaBowDm;
    public final int chainMarkM;
    /**
     * Nullable; it is copied unchanged into BoatProfile and, through alarmConfig, into AnchorPlan.
     */
    public final java.lang.Integer chainMm;
    /**
     * An integer code that alarmConfig turns into an AnchorMethod through findStateByCode.
     */
    public final int anchorMethod;
    /**
     * Ten times the scope value: alarmConfig divides it by 10.0, so a stored 70 becomes a scope of
     * 7.0.
     */
    public final int anchorRatio10;
    public final int anchorStayH;
    public final boolean suggestWatch;
    public final boolean eveningReminder;
    public final boolean nightWake;
    public final boolean nightNeighbors;
    public final boolean nightPressure;
    public final boolean shallowOn;
    public final int shallowRunDm;
    public final int shallowAnchorDm;
    /**
     * Zero or below means unset, and transducerM then returns null.
     */
    public final int transducerDm;
    /** Automatic forecast fetches while anchored or while a watch is connected. */
    public final boolean forecastAuto;
    public final boolean silentEnabled;
    public final boolean silentNight;
    /**
     * The last field; hashCode adds its hash at the very end without a further multiply by 31.
     */
    public final boolean loaded;

    /**
     * Takes every setting as a positional argument, in the same order as the fields. A new setting
     * therefore needs a matching parameter here and a matching entry in equals, hashCode and
     * toString. Values are stored as given, with no range checks or unit conversion; only
     * speedUnit, goLimits and nmeaMode are checked for null.
     */
    public AppSettings(boolean night, app.marine.SpeedUnit speedUnit,
                       app.marine.GoLimits goLimits, int startMinutes,
                       int anchorRadiusM, int anchorDelayS, boolean keepScreenOnRace,
                       boolean demo, boolean nmeaEnabled, app.marine.Transport nmeaMode,
                       java.lang.String nmeaHost, int nmeaPort,
                       java.lang.String nmeaSource, boolean onboarded, boolean nightAuto,
                       boolean stormAlarm, int stormDropHpa, boolean aisGuard,
                       int boatLengthDm, int bowHeightDm, int chainOnboardM,
                       int anchorDepthDm, double aisRangeNm, boolean watchUp,
                       java.lang.String boatId, java.lang.String boatName,
                       java.lang.Boolean boatCat, int boatDraftDm, int boatBeamDm,
                       int keelClearDm, int shoreMarginM, int motorKnX10, long boatAt,
                       boolean relayToWatch, boolean usePhoneGps, boolean cpaAlarm,
                       boolean passageWatch, boolean anchorGpsMax, boolean watchGpsOff,
                       java.lang.String wxHost, java.lang.String wxMarineHost,
                       java.lang.String wxApiKey, app.marine.LegalState legal,
                       java.lang.Integer antennaBowDm, int chainMarkM,
                       java.lang.Integer chainMm, int anchorMethod, int anchorRatio10,
                       int anchorStayH, boolean suggestWatch, boolean eveningReminder,
                       boolean nightWake, boolean nightNeighbors, boolean nightPressure,
                       boolean shallowOn, int shallowRunDm, int shallowAnchorDm,
                       int transducerDm, boolean forecastAuto, boolean silentEnabled,
                       boolean silentNight, boolean loaded) {
        // These checks come before any assignment, so a null in any of the three makes
        // construction fail with an exception and no object is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(speedUnit, "speedUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goLimits, "goLimits");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nmeaMode, "nmeaMode");

        this.night = night;
        this.speedUnit = speedUnit;
        this.goLimits = goLimits;
        this.startMinutes = startMinutes;
        this.anchorRadiusM = anchorRadiusM;
        this.anchorDelayS = anchorDelayS;
        this.keepScreenOnRace = keepScreenOnRace;
        this.demo = demo;
        this.nmeaEnabled = nmeaEnabled;
        this.nmeaMode = nmeaMode;
        this.nmeaHost = nmeaHost;
        this.nmeaPort = nmeaPort;
        this.nmeaSource = nmeaSource;
        this.onboarded = onboarded;
        this.nightAuto = nightAuto;
        this.stormAlarm = stormAlarm;
        this.stormDropHpa = stormDropHpa;
        this.aisGuard = aisGuard;
        this.boatLengthDm = boatLengthDm;
        this.bowHeightDm = bowHeightDm;
        this.chainOnboardM = chainOnboardM;
        this.anchorDepthDm = anchorDepthDm;
        this.aisRangeNm = aisRangeNm;
        this.watchUp = watchUp;
        this.boatId = boatId;
        this.boatName = boatName;
        this.boatCat = boatCat;
        this.boatDraftDm = boatDraftDm;
        this.boatBeamDm = boatBeamDm;
        this.keelClearDm = keelClearDm;
        this.shoreMarginM = shoreMarginM;
        this.motorKnX10 = motorKnX10;
        this.boatAt = boatAt;
        this.relayToWatch = relayToWatch;
        this.usePhoneGps = usePhoneGps;
        this.cpaAlarm = cpaAlarm;
        this.passageWatch = passageWatch;
        this.anchorGpsMax = anchorGpsMax;
        this.watchGpsOff = watchGpsOff;
        this.wxHost = wxHost;
        this.wxMarineHost = wxMarineHost;
        this.wxApiKey = wxApiKey;
        this.legal = legal;
        this.antennaBowDm = antennaBowDm;
        this.chainMarkM = chainMarkM;
        this.chainMm = chainMm;
        this.anchorMethod = anchorMethod;
        this.anchorRatio10 = anchorRatio10;
        this.anchorStayH = anchorStayH;
        this.suggestWatch = suggestWatch;
        this.eveningReminder = eveningReminder;
        this.nightWake = nightWake;
        this.nightNeighbors = nightNeighbors;
        this.nightPressure = nightPressure;
        this.shallowOn = shallowOn;
        this.shallowRunDm = shallowRunDm;
        this.shallowAnchorDm = shallowAnchorDm;
        this.transducerDm = transducerDm;
        this.forecastAuto = forecastAuto;
        this.silentEnabled = silentEnabled;
        this.silentNight = silentNight;
        this.loaded = loaded;
    }

    /**
     * Builds the anchor alarm plan from settingsSnapshot, so the cat flag arrives already
     * defaulted to false. The method code goes through findStateByCode. The ratio falls back to 50
     * when the profile holds none, which gives a scope of 5.0. chainMm passes through unchanged,
     * null included.
     */
    public final app.marine.AnchorPlan alarmConfig() {
        app.marine.BoatProfile settings = settingsSnapshot();
        app.marine.AnchorMethod anchorMethod = AnchorMethod.Companion.findStateByCode(settings.anchorMethod);
        // Dividing by 10.0 rather than 10 keeps the fraction: a ratio of 65 gives a scope of 6.5,
        // not 6.
        double scope = (settings.anchorRatio10 != null ? settings.anchorRatio10 : 50) / 10.0;
        return new app.marine.AnchorPlan(anchorMethod, scope, settings.chainMm, settings.cat);
    }

    /**
     * Whether AIS targets, and so closest approaches, can be had at all: from the internet AIS
     * feed once its use is consented to, or from the boat network's instruments.
     */
    public final boolean getCpaAvailable() {
        return legal.aisInternet || nmeaEnabled;
    }

    /**
     * Returns the antenna's bow distance in metres. A set antennaBowDm is divided by 10, so 35
     * gives 3.5 m. Without it, the boat length in tenths is divided by 20, which is half the
     * length in metres, so 120 gives 6.0 m. Value and divisor switch on the same null test, so a
     * case never mixes one branch's value with the other's divisor.
     */
    public final double antennaBowM() {
        double valueDm = antennaBowDm != null
                ? antennaBowDm.intValue()
                : boatLengthDm;
        double divisor = antennaBowDm != null ? 10.0 : 20.0;
        return valueDm / divisor;
    }

    /**
     * Packs the dimensions that anchoring needs. Length and bow height are turned from tenths into
     * metres, and chainOnboardM stays in whole metres, so 95, 12 and 40 become 9.5, 1.2 and 40.
     */
    public final app.marine.Boat3 anchorLimits() {
        return new app.marine.Boat3(
                boatLengthDm / 10.0,
                bowHeightDm / 10.0,
                chainOnboardM);
    }

    /**
     * Converts the stored boat fields into a BoatProfile, with lengths in metres. Unlike
     * antennaBowM, a missing antenna position stays null here. A draft of zero or below also
     * becomes null, so the profile can tell an unset value from a measured one. Chain and
     * anchoring fields are copied as stored, with anchorRatio10 still in tenths.
     */
    public final app.marine.BoatProfile settingsSnapshot() {
        boolean cat = boatCat != null ? boatCat : false;
        double lengthM = boatLengthDm / 10.0;
        double bowHeightM = bowHeightDm / 10.0;
        java.lang.Double draftM = boatDraftDm > 0 ? (boatDraftDm / 10.0) : null;
        java.lang.Double antennaBowM = antennaBowDm != null
                ? (antennaBowDm.intValue() / 10.0)
                : null;
        return new app.marine.BoatProfile(
                boatName, cat, lengthM, bowHeightM, draftM, chainOnboardM, boatAt, antennaBowM,
                chainMarkM, chainMm, anchorMethod, anchorRatio10, anchorStayH);
    }

    /**
     * Follows the same rule as settingsSnapshot: only a positive draft counts, so 18 gives 1.8 m
     * and 0 gives null.
     */
    public final java.lang.Double boatDraftM() {
        if (boatDraftDm > 0) {
            return boatDraftDm / 10.0;
        }
        return null;
    }

    /**
     * Two settings are equal only when every field matches, checked in declaration order.
     * speedUnit and nmeaMode use ==. goLimits and the nullable boxed fields boatCat, antennaBowDm
     * and chainMm go through areEqual, which counts two nulls as equal. Any field added here must
     * also go into hashCode, or equal settings could hash differently.
     */
    @Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof app.marine.AppSettings)) {
            return false;
        }
        app.marine.AppSettings other = (app.marine.AppSettings) object;
        return night == other.night
                && speedUnit == other.speedUnit
                && kotlin.jvm.internal.Intrinsics.areEqual(goLimits, other.goLimits)
                && startMinutes == other.startMinutes
                && anchorRadiusM == other.anchorRadiusM
                && anchorDelayS == other.anchorDelayS
                && keepScreenOnRace == other.keepScreenOnRace
                && demo == other.demo
                && nmeaEnabled == other.nmeaEnabled
                && nmeaMode == other.nmeaMode
                && nmeaHost.equals(other.nmeaHost)
                && nmeaPort == other.nmeaPort
                && nmeaSource.equals(other.nmeaSource)
                && onboarded == other.onboarded
                && nightAuto == other.nightAuto
                && stormAlarm == other.stormAlarm
                && stormDropHpa == other.stormDropHpa
                && aisGuard == other.aisGuard
                && boatLengthDm == other.boatLengthDm
                && bowHeightDm == other.bowHeightDm
                && chainOnboardM == other.chainOnboardM
                && anchorDepthDm == other.anchorDepthDm
                && java.lang.Double.compare(aisRangeNm, other.aisRangeNm) == 0
                && watchUp == other.watchUp
                && boatId.equals(other.boatId)
                && boatName.equals(other.boatName)
                && kotlin.jvm.internal.Intrinsics.areEqual(boatCat, other.boatCat)
                && boatDraftDm == other.boatDraftDm
                && boatBeamDm == other.boatBeamDm
                && keelClearDm == other.keelClearDm
                && shoreMarginM == other.shoreMarginM
                && motorKnX10 == other.motorKnX10
                && boatAt == other.boatAt
                && relayToWatch == other.relayToWatch
                && usePhoneGps == other.usePhoneGps
                && cpaAlarm == other.cpaAlarm
                && passageWatch == other.passageWatch
                && anchorGpsMax == other.anchorGpsMax
                && watchGpsOff == other.watchGpsOff
                && wxHost.equals(other.wxHost)
                && wxMarineHost.equals(other.wxMarineHost)
                && wxApiKey.equals(other.wxApiKey)
                && legal.equals(other.legal)
                && kotlin.jvm.internal.Intrinsics.areEqual(antennaBowDm, other.antennaBowDm)
                && chainMarkM == other.chainMarkM
                && kotlin.jvm.internal.Intrinsics.areEqual(chainMm, other.chainMm)
                && anchorMethod == other.anchorMethod
                && anchorRatio10 == other.anchorRatio10
                && anchorStayH == other.anchorStayH
                && suggestWatch == other.suggestWatch
                && eveningReminder == other.eveningReminder
                && nightWake == other.nightWake
                && nightNeighbors == other.nightNeighbors
                && nightPressure == other.nightPressure
                && shallowOn == other.shallowOn
                && shallowRunDm == other.shallowRunDm
                && shallowAnchorDm == other.shallowAnchorDm
                && transducerDm == other.transducerDm
                && forecastAuto == other.forecastAuto
                && silentEnabled == other.silentEnabled
                && silentNight == other.silentNight
                && loaded == other.loaded;
    }

    /**
     * True only when the NMEA link is on and neither phone GPS nor demo mode is selected; either
     * of those two switches alone turns it off.
     */
    public final boolean isWatchActive() {
        return nmeaEnabled && !usePhoneGps && !demo;
    }

    /**
     * A positive value in tenths becomes metres, so 5 gives 0.5; zero or a negative value means
     * unset and gives null.
     */
    public final java.lang.Double transducerM() {
        if (transducerDm > 0) {
            return transducerDm / 10.0;
        }
        return null;
    }

    /**
     * Folds the fields into the hash in the same order equals checks them, and each inline step
     * adds one field's hash and multiplies the running value by 31. Nullable boxed fields add 0
     * when null. Equal settings get equal hashes only as long as every field that equals compares
     * is also hashed here.
     */
    @Override
    public final int hashCode() {
        // The seed is night's hash, multiplied by 31 before speedUnit is added, in the same
        // pattern as the later inline steps.
        int hash = java.lang.Boolean.hashCode(night);
        hash = hash * 31;
        hash = (hash + speedUnit.hashCode()) * 31;
        hash = (hash + goLimits.hashCode()) * 31;
        hash = util.HashHelper.hashInt(startMinutes, hash, 31);
        hash = util.HashHelper.hashInt(anchorRadiusM, hash, 31);
        hash = util.HashHelper.hashInt(anchorDelayS, hash, 31);
        hash = util.HashHelper.hashBoolean(hash, keepScreenOnRace, 31);
        hash = util.HashHelper.hashBoolean(hash, demo, 31);
        hash = util.HashHelper.hashBoolean(hash, nmeaEnabled, 31);
        hash = (hash + nmeaMode.hashCode()) * 31;
        hash = androidx.fragment.app.y_2.c(hash, 31, nmeaHost);
        hash = util.HashHelper.hashInt(nmeaPort, hash, 31);
        hash = androidx.fragment.app.y_2.c(hash, 31, nmeaSource);
        hash = util.HashHelper.hashBoolean(hash, onboarded, 31);
        hash = util.HashHelper.hashBoolean(hash, nightAuto, 31);
        hash = util.HashHelper.hashBoolean(hash, stormAlarm, 31);
        hash = util.HashHelper.hashInt(stormDropHpa, hash, 31);
        hash = util.HashHelper.hashBoolean(hash, aisGuard, 31);
        hash = util.HashHelper.hashInt(boatLengthDm, hash, 31);
        hash = util.HashHelper.hashInt(bowHeightDm, hash, 31);
        hash = util.HashHelper.hashInt(chainOnboardM, hash, 31);
        hash = util.HashHelper.hashInt(anchorDepthDm, hash, 31);
        hash = androidx.fragment.app.y_2.b(aisRangeNm, hash, 31);
        hash = util.HashHelper.hashBoolean(hash, watchUp, 31);
        hash = androidx.fragment.app.y_2.c(hash, 31, boatId);
        hash = androidx.fragment.app.y_2.c(hash, 31, boatName);
        // A null boatCat adds 0, while Boolean.FALSE adds 1237, so null and false hash apart, just
        // as equals keeps them apart.
        int catHash = boatCat != null ? boatCat.hashCode() : 0;
        hash = (hash + catHash) * 31;
        hash = util.HashHelper.hashInt(boatDraftDm, hash, 31);
        hash = util.HashHelper.hashInt(boatBeamDm, hash, 31);
        hash = util.HashHelper.hashInt(keelClearDm, hash, 31);
        hash = util.HashHelper.hashInt(shoreMarginM, hash, 31);
        hash = util.HashHelper.hashInt(motorKnX10, hash, 31);
        hash = util.HashHelper.hashLong(hash, 31, boatAt);
        hash = util.HashHelper.hashBoolean(hash, relayToWatch, 31);
        hash = util.HashHelper.hashBoolean(hash, usePhoneGps, 31);
        hash = util.HashHelper.hashBoolean(hash, cpaAlarm, 31);
        hash = util.HashHelper.hashBoolean(hash, passageWatch, 31);
        hash = util.HashHelper.hashBoolean(hash, anchorGpsMax, 31);
        hash = util.HashHelper.hashBoolean(hash, watchGpsOff, 31);
        hash = androidx.fragment.app.y_2.c(hash, 31, wxHost);
        hash = androidx.fragment.app.y_2.c(hash, 31, wxMarineHost);
        hash = androidx.fragment.app.y_2.c(hash, 31, wxApiKey);
        hash = (hash + legal.hashCode()) * 31;
        // A null antennaBowDm adds 0 instead of calling hashCode, matching the null handling of
        // areEqual in equals.
        int antennaHash = antennaBowDm != null ? antennaBowDm.hashCode() : 0;
        hash = (hash + antennaHash) * 31;
        hash = util.HashHelper.hashInt(chainMarkM, hash, 31);
        int chainHash = chainMm != null ? chainMm.hashCode() : 0;
        hash = (hash + chainHash) * 31;
        hash = util.HashHelper.hashInt(anchorMethod, hash, 31);
        hash = util.HashHelper.hashInt(anchorRatio10, hash, 31);
        hash = util.HashHelper.hashInt(anchorStayH, hash, 31);
        hash = util.HashHelper.hashBoolean(hash, suggestWatch, 31);
        hash = util.HashHelper.hashBoolean(hash, eveningReminder, 31);
        hash = util.HashHelper.hashBoolean(hash, nightWake, 31);
        hash = util.HashHelper.hashBoolean(hash, nightNeighbors, 31);
        hash = util.HashHelper.hashBoolean(hash, nightPressure, 31);
        hash = util.HashHelper.hashBoolean(hash, shallowOn, 31);
        hash = util.HashHelper.hashInt(shallowRunDm, hash, 31);
        hash = util.HashHelper.hashInt(shallowAnchorDm, hash, 31);
        hash = util.HashHelper.hashInt(transducerDm, hash, 31);
        hash = util.HashHelper.hashBoolean(hash, forecastAuto, 31);
        hash = util.HashHelper.hashBoolean(hash, silentEnabled, 31);
        hash = util.HashHelper.hashBoolean(hash, silentNight, 31);
        // loaded is added last with no trailing multiply, so it shifts the result by exactly 1231
        // or 1237.
        return java.lang.Boolean.hashCode(loaded) + hash;
    }

    /**
     * Renders every field as name=value inside AppSettings(...), in declaration order, so a new
     * field belongs in the same position here as in the constructor.
     */
    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder builder =
                new java.lang.StringBuilder("AppSettings(night=");
        builder.append(night);
        builder.append(", speedUnit=");
        builder.append(speedUnit);
        builder.append(", goLimits=");
        builder.append(goLimits);
        builder.append(", startMinutes=");
        builder.append(startMinutes);
        builder.append(", anchorRadiusM=");
        builder.append(anchorRadiusM);
        builder.append(", anchorDelayS=");
        builder.append(anchorDelayS);
        builder.append(", keepScreenOnRace=");
        util.HashHelper.appendBooleans(builder, keepScreenOnRace, ", demo=", demo, ", nmeaEnabled=");
        builder.append(nmeaEnabled);
        builder.append(", nmeaMode=");
        builder.append(nmeaMode);
        builder.append(", nmeaHost=");
        builder.append(nmeaHost);
        builder.append(", nmeaPort=");
        builder.append(nmeaPort);
        builder.append(", nmeaSource=");
        builder.append(nmeaSource);
        builder.append(", onboarded=");
        builder.append(onboarded);
        builder.append(", nightAuto=");
        util.HashHelper.appendBooleans(builder, nightAuto, ", stormAlarm=", stormAlarm, ", stormDropHpa=");
        builder.append(stormDropHpa);
        builder.append(", aisGuard=");
        builder.append(aisGuard);
        builder.append(", boatLengthDm=");
        builder.append(boatLengthDm);
        builder.append(", bowHeightDm=");
        builder.append(bowHeightDm);
        builder.append(", chainOnboardM=");
        builder.append(chainOnboardM);
        builder.append(", anchorDepthDm=");
        builder.append(anchorDepthDm);
        builder.append(", aisRangeNm=");
        builder.append(aisRangeNm);
        builder.append(", watchUp=");
        builder.append(watchUp);
        util.HashHelper.appendStrings(builder, ", boatId=", boatId, ", boatName=", boatName);
        builder.append(", boatCat=");
        builder.append(boatCat);
        builder.append(", boatDraftDm=");
        builder.append(boatDraftDm);
        builder.append(", boatBeamDm=");
        builder.append(boatBeamDm);
        builder.append(", keelClearDm=");
        builder.append(keelClearDm);
        builder.append(", shoreMarginM=");
        builder.append(shoreMarginM);
        builder.append(", motorKnX10=");
        builder.append(motorKnX10);
        util.HashHelper.appendLong(builder, ", boatAt=", boatAt, ", relayToWatch=");
        util.HashHelper.appendBooleans(builder, relayToWatch, ", usePhoneGps=", usePhoneGps, ", cpaAlarm=");
        util.HashHelper.appendBooleans(builder, cpaAlarm, ", passageWatch=", passageWatch, ", anchorGpsMax=");
        util.HashHelper.appendBooleans(builder, anchorGpsMax, ", watchGpsOff=", watchGpsOff, ", wxHost=");
        util.HashHelper.appendStrings(builder, wxHost, ", wxMarineHost=", wxMarineHost, ", wxApiKey=");
        builder.append(wxApiKey);
        builder.append(", legal=");
        builder.append(legal);
        builder.append(", antennaBowDm=");
        builder.append(antennaBowDm);
        builder.append(", chainMarkM=");
        builder.append(chainMarkM);
        builder.append(", chainMm=");
        builder.append(chainMm);
        builder.append(", anchorMethod=");
        builder.append(anchorMethod);
        builder.append(", anchorRatio10=");
        builder.append(anchorRatio10);
        builder.append(", anchorStayH=");
        builder.append(anchorStayH);
        builder.append(", suggestWatch=");
        util.HashHelper.appendBooleans(builder, suggestWatch, ", eveningReminder=", eveningReminder, ", nightWake=");
        util.HashHelper.appendBooleans(builder, nightWake, ", nightNeighbors=", nightNeighbors, ", nightPressure=");
        util.HashHelper.appendBooleans(builder, nightPressure, ", shallowOn=", shallowOn, ", shallowRunDm=");
        builder.append(shallowRunDm);
        builder.append(", shallowAnchorDm=");
        builder.append(shallowAnchorDm);
        builder.append(", transducerDm=");
        builder.append(transducerDm);
        builder.append(", forecastAuto=");
        util.HashHelper.appendBooleans(builder, forecastAuto, ", silentEnabled=", silentEnabled, ", silentNight=");
        builder.append(silentNight);
        builder.append(", loaded=");
        builder.append(loaded);
        builder.append(")");
        return builder.toString();
    }
}
