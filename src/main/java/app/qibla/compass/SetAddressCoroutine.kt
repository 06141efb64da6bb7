package app.qibla.compass

import android.location.Address
import kotlinx.coroutines.Deferred

suspend fun setAddressCoroutine(
    addressesDeferred: Deferred<List<Address>>,
    viewModel: QiblaViewModel
) {
    // the first address from the list
    val addresses = addressesDeferred.await()
    // Only the first result is used; with none, the location text is cleared.
    if (addresses.isEmpty()) {
        viewModel.setLocationText("")
        return
    }
    val address = addresses[0].getAddressLine(0)
    val city = addresses[0].locality
    val adminArea = addresses[0].adminArea

    val countryName = addresses[0].countryName

    val postalCode = addresses[0].postalCode
    val knownName = addresses[0].featureName


    // A null city or country is left out.
    viewModel.setLocationText("${countryName ?: ""} ${city ?: ""}")
}
