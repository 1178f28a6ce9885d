package app.data2

import app.marine.MarinaContact
import app.marine.PlaceFacilities
import app.marine.WikiArticle
import java.util.TimeZone

/** The state with the named fields replaced and every other field kept. */
fun SpotDetailState.copy(
    hours: List<*> = this.hours,
    wxLoading: Boolean = this.wxLoading,
    wxError: String? = this.wxError,
    photos: List<*> = this.photos,
    photosLoading: Boolean = this.photosLoading,
    article: WikiArticle? = this.article,
    articleLoading: Boolean = this.articleLoading,
    facilities: PlaceFacilities? = this.facilities,
    translated: String? = this.translated,
    translateMode: PackStatus = this.translateMode,
    packMb: Int = this.packMb,
    marina: MarinaContact? = this.marina,
    marinaLoading: Boolean = this.marinaLoading,
    marinaTried: Boolean = this.marinaTried,
    tz: TimeZone = this.tz,
): SpotDetailState = SpotDetailState(
    hours, wxLoading, wxError, photos, photosLoading, article, articleLoading, facilities, translated, translateMode,
    packMb, marina, marinaLoading, marinaTried, tz,
)
