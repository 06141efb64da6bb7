package app.prayer.viewmodel

import android.location.Address
import kotlinx.coroutines.Deferred

class SetAddressCoroutine(
    private val addressesDeferred: Deferred<List<Address>>,
    val viewModel: PrayerViewModel
) {

    suspend fun setAddress() {
        val addresses = addressesDeferred.await()
        // Only the first address is read; an empty list throws here.
        val fetchedAddress: Address = addresses[0]
        val address = fetchedAddress.getAddressLine(0)
        val city: String? = fetchedAddress.locality
        val state = fetchedAddress.adminArea
        val country = fetchedAddress.countryName
        val postalCode = fetchedAddress.postalCode
        val knownName = fetchedAddress.featureName
        // A null locality is stored as the text "null".
        viewModel.cityName.value = city.toString()
    }
}
