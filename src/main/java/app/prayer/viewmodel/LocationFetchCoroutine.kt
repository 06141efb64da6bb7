package app.prayer.viewmodel

class LocationFetchCoroutine(val viewModel: MainViewModel, val latitude: Double, val longitude: Double) {
    /**
     * Suspends until the view model's fetchCityName returns for these coordinates.
     */
    suspend fun fetch() {
        viewModel.fetchCityName(latitude, longitude)
    }
}
