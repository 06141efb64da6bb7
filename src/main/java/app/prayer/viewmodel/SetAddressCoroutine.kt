package app.prayer.viewmodel

import android.location.Address
import kotlinx.coroutines.Deferred

class SetAddressCoroutine(
    private val addressesDeferred: Deferred<List<Address>>,
    val viewModel: PrayerViewModel
) {

    suspend fun setAddress() {
        val addresses = addressesDeferred.await()
        // Only the first address is read; with none, the city is left unset.
        val fetchedAddress: Address = addresses.firstOrNull() ?: return
        val address = fetchedAddress.getAddressLine(0)
        val city: String? = fetchedAddress.locality
        val state = fetchedAddress.adminArea
        val country = fetchedAddress.countryName
        val postalCode = fetchedAddress.postalCode
        val knownName = fetchedAddress.featureName
        // A null locality is stored as null, which leaves the shown address as it was.
        viewModel.cityName.value = city
    }
}
