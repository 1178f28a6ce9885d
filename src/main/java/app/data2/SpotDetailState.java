/*
 * Immutable holder of fifteen values for one place: the lists hours and photos, an optional
 * article, facilities, translated text, a PackStatus, packMb, a marina contact and a TimeZone,
 * plus loading, error and tried flags. copy builds a new instance in which each set bit of its
 * last argument keeps the existing field and each clear bit takes the argument or a fixed value.
 * equals, hashCode and toString cover all fifteen fields in declaration order.
 */
package app.data2;

import java.util.List;
import java.util.TimeZone;

import app.marine.MarinaContact;
import app.marine.PlaceFacilities;
import app.marine.WikiArticle;

import kotlin.jvm.internal.Intrinsics;
import o4.HashHelper;

public final class SpotDetailState {

    public final List hours;

    public final boolean wxLoading;

    public final String wxError;

    public final List photos;

    public final boolean photosLoading;

    public final WikiArticle article;

    public final boolean articleLoading;

    public final PlaceFacilities facilities;

    public final String translated;

    /**
     * Compared by reference in equals and required non-null by both the constructor and copy.
     */
    public final PackStatus translateMode;

    public final int packMb;

    public final MarinaContact marina;

    public final boolean marinaLoading;

    /**
     * copy sets this to true whenever bit 0x2000 is clear; there is no parameter for it.
     */
    public final boolean marinaTried;
    /**
     * The constructor does not check this for null, but copy does.
     */
    public final TimeZone tz;

    /**
     * Rejects a null hours, photos or translateMode; every other reference may be null.
     */
    public SpotDetailState(List list, boolean flag, String s, List list1, boolean flag1, WikiArticle wikiarticle, boolean flag2, PlaceFacilities placefacilities, String s1, 
            PackStatus packstatus, int i, MarinaContact marinacontact, boolean flag3, boolean flag4, TimeZone timezone)
    {
        Intrinsics.checkNotNullParameter(list, "hours");
        Intrinsics.checkNotNullParameter(list1, "photos");
        Intrinsics.checkNotNullParameter(packstatus, "translateMode");
        hours = list;
        wxLoading = flag;
        wxError = s;
        photos = list1;
        photosLoading = flag1;
        article = wikiarticle;
        articleLoading = flag2;
        facilities = placefacilities;
        translated = s1;
        translateMode = packstatus;
        packMb = i;
        marina = marinacontact;
        marinaLoading = flag3;
        marinaTried = flag4;
        tz = timezone;
    }

    /**
     * Each bit of j, from 0x1 for hours up to 0x4000 for tz in field order, keeps the current
     * field when set. When a bit is clear, the field takes the matching argument, except that
     * wxLoading, photosLoading and articleLoading become false and marinaTried becomes true, since
     * those have no parameter. For example, j = 0x7FFE keeps everything except hours, which
     * becomes list.
     */
    public static SpotDetailState copy(SpotDetailState spotdetailstate, List list, String s, List list1, WikiArticle wikiarticle, PlaceFacilities placefacilities, String s1, PackStatus packstatus, int i, MarinaContact marinacontact, 
            boolean flag, TimeZone timezone, int j)
    {
        List list2;
        if((1 & j) != 0)
            list2 = spotdetailstate.hours;
        else
            list2 = list;
        boolean flag1 = (2 & j) != 0 ? spotdetailstate.wxLoading : false;
        String s2 = (4 & j) != 0 ? spotdetailstate.wxError : s;
        List list3;
        if((8 & j) != 0)
            list3 = spotdetailstate.photos;
        else
            list3 = list1;
        boolean flag2 = (0x10 & j) != 0 ? spotdetailstate.photosLoading : false;
        WikiArticle wikiarticle1 = (0x20 & j) != 0 ? spotdetailstate.article : wikiarticle;
        boolean flag3 = (0x40 & j) != 0 ? spotdetailstate.articleLoading : false;
        PlaceFacilities placefacilities1 = (0x80 & j) != 0 ? spotdetailstate.facilities : placefacilities;
        String s3 = (0x100 & j) != 0 ? spotdetailstate.translated : s1;
        PackStatus packstatus1;
        if((0x200 & j) != 0)
            packstatus1 = spotdetailstate.translateMode;
        else
            packstatus1 = packstatus;
        int k = (0x400 & j) != 0 ? spotdetailstate.packMb : i;
        MarinaContact marinacontact1 = (0x800 & j) != 0 ? spotdetailstate.marina : marinacontact;
        // marinaLoading is the only boolean that comes from an argument (flag) when its bit is
        // clear.
        boolean flag4 = (0x1000 & j) != 0 ? spotdetailstate.marinaLoading : flag;
        boolean flag5 = (0x2000 & j) != 0 ? spotdetailstate.marinaTried : true;
        TimeZone timezone1;
        if((0x4000 & j) != 0)
            timezone1 = spotdetailstate.tz;
        else
            timezone1 = timezone;
        // The checks run on the merged values. A null argument therefore passes when its bit keeps
        // the old field, but fails when the argument is actually used.
        Intrinsics.checkNotNullParameter(list2, "hours");
        Intrinsics.checkNotNullParameter(list3, "photos");
        Intrinsics.checkNotNullParameter(packstatus1, "translateMode");
        Intrinsics.checkNotNullParameter(timezone1, "tz");
        return new SpotDetailState(list2, flag1, s2, list3, flag2, wikiarticle1, flag3, placefacilities1, s3, packstatus1, k, marinacontact1, flag4, flag5, timezone1);
    }

    /**
     * Returns at the first field that differs, checking in declaration order; nullable fields are
     * compared null-safely through areEqual.
     */
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof SpotDetailState))
            return false;
        obj = (SpotDetailState)obj;
        if(!Intrinsics.areEqual(hours, ((SpotDetailState) (obj)).hours))
            return false;
        if(wxLoading != ((SpotDetailState) (obj)).wxLoading)
            return false;
        if(!Intrinsics.areEqual(wxError, ((SpotDetailState) (obj)).wxError))
            return false;
        if(!Intrinsics.areEqual(photos, ((SpotDetailState) (obj)).photos))
            return false;
        if(photosLoading != ((SpotDetailState) (obj)).photosLoading)
            return false;
        if(!Intrinsics.areEqual(article, ((SpotDetailState) (obj)).article))
            return false;
        if(articleLoading != ((SpotDetailState) (obj)).articleLoading)
            return false;
        if(!Intrinsics.areEqual(facilities, ((SpotDetailState) (obj)).facilities))
            return false;
        if(!Intrinsics.areEqual(translated, ((SpotDetailState) (obj)).translated))
            return false;
        if(translateMode != ((SpotDetailState) (obj)).translateMode)
            return false;
        if(packMb != ((SpotDetailState) (obj)).packMb)
            return false;
        if(!Intrinsics.areEqual(marina, ((SpotDetailState) (obj)).marina))
            return false;
        if(marinaLoading != ((SpotDetailState) (obj)).marinaLoading)
            return false;
        if(marinaTried != ((SpotDetailState) (obj)).marinaTried)
            return false;
        return Intrinsics.areEqual(tz, ((SpotDetailState) (obj)).tz);
    }

    /**
     * Accumulates in declaration order with multiplier 31, and each null optional field
     * contributes 0. Booleans, photos and packMb go through HashHelper calls with the same
     * multiplier, and tz is added last without a further multiply.
     */
    public final int hashCode()
    {
        int j = HashHelper.mixBoolean(hours.hashCode() * 31, wxLoading, 31);
        // i stays 0 and is what a null marina contributes.
        int i = 0;
        String s = wxError;
        int k = (j + (s == null ? 0 : s.hashCode())) * 31;
        int l = HashHelper.mixBoolean(HashHelper.mixHash(photos, k, 31), photosLoading, 31);
        WikiArticle wikiarticle = article;
        int i1 = HashHelper.mixBoolean((l + (wikiarticle == null ? 0 : wikiarticle.hashCode())) * 31, articleLoading, 31);
        PlaceFacilities placefacilities = facilities;
        int j1 = (i1 + (placefacilities == null ? 0 : placefacilities.hashCode())) * 31;
        String s1 = translated;
        int k1 = (j1 + (s1 == null ? 0 : s1.hashCode())) * 31;
        int l1 = (translateMode.hashCode() + k1) * 31;
        int i2 = HashHelper.mixInt(packMb, l1, 31);
        MarinaContact marinacontact = marina;
        int j2 = HashHelper.mixBoolean(HashHelper.mixBoolean((i2 + (marinacontact != null ? marinacontact.hashCode() : i)) * 31, marinaLoading, 31), marinaTried, 31);
        return tz.hashCode() + j2;
    }

    /**
     * Prints "State(" followed by every field as name=value in declaration order. CardsState uses
     * the same prefix, so the two are told apart only by their fields.
     */
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("State(hours=");
        stringbuilder.append(hours);
        stringbuilder.append(", wxLoading=").append(wxLoading);
        stringbuilder.append(", wxError=").append(wxError);
        stringbuilder.append(", photos=").append(photos);
        stringbuilder.append(", photosLoading=").append(photosLoading);
        stringbuilder.append(", article=").append(article);
        stringbuilder.append(", articleLoading=").append(articleLoading);
        stringbuilder.append(", facilities=").append(facilities);
        stringbuilder.append(", translated=").append(translated);
        stringbuilder.append(", translateMode=").append(translateMode);
        stringbuilder.append(", packMb=").append(packMb);
        stringbuilder.append(", marina=").append(marina);
        stringbuilder.append(", marinaLoading=").append(marinaLoading);
        stringbuilder.append(", marinaTried=").append(marinaTried);
        stringbuilder.append(", tz=").append(tz);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
