/*
 * Packages a latitude and longitude as a suspending function of a CoroutineScope that asks
 * PrayerViewModel to fetch the city name.
 */
package app.prayer.viewmodel

import kotlinx.coroutines.CoroutineScope

class LocationFetchCoroutine(val viewModel: PrayerViewModel, val latitude: Double, val longitude: Double) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; invoking just delegates to fetch.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        viewModel.fetchCityName(latitude, longitude)
    }
}
