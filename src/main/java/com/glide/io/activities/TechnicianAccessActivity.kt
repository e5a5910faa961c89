/*
 * Searches vehicles by plate number as the technician types and lists the results. Every text
 * change and every pull-to-refresh calls search. search clears the list when the plate is blank
 * and queries the server otherwise. showVehicles copies the results into the list that the inner
 * adapter reads, and shows an empty-state view whose message depends on whether a plate was typed.
 */
package com.glide.io.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.glide.io.R
import com.glide.io.databinding.ActivityTechnicianAccessBinding
import com.glide.io.databinding.RecyclerItemTechnicianVehicleBinding
import com.glide.io.models.booking.Error
import com.glide.io.models.booking.Vehicle
import com.glide.io.network.ApiService
import com.glide.io.utils.ErrorHelper

/** A technician finds, by plate number, the vehicles it may access. */
class TechnicianAccessActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityTechnicianAccessBinding
    /**
     * The list VehicleAdapter reads. Only showVehicles replaces it, and a full notify follows each
     * replacement.
     */
    private val vehicles = ArrayList<Vehicle>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTechnicianAccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = VehicleAdapter()
        binding.etPlateNumber.doAfterTextChanged { search() }
        binding.swipeRefreshLayout.setOnRefreshListener { search() }
        // Starts on the empty state with the prompt to type a plate.
        showVehicles(emptyList())
    }

    /**
     * Trimmed, so a field holding only spaces counts as empty.
     */
    private fun plateNumber() = binding.etPlateNumber.text.toString().trim()

    private fun search() {
        val plate = plateNumber()
        // A blank plate clears the results without any request.
        if (plate.isEmpty()) return showVehicles(emptyList())
        ApiService.getInstance(this).searchTechnicianVehicles(plate, object : ApiService.ApiResult<List<Vehicle>> {
            override fun error(error: Error?) {
                // On error the previous results stay in place, but the refresh spinner stops.
                binding.swipeRefreshLayout.isRefreshing = false
                ErrorHelper.showErrorMessage(this@TechnicianAccessActivity, error)
            }

            override fun success(result: List<Vehicle>) {
                // an answer to a plate typed before the current one is dropped
                if (plate == plateNumber()) showVehicles(result)
            }
        })
    }

    private fun showVehicles(result: List<Vehicle>) {
        binding.swipeRefreshLayout.isRefreshing = false
        vehicles.clear()
        vehicles.addAll(result)
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.viewNoSearchResults.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
        // One empty view serves both cases: the prompt when nothing is typed, and the no-results
        // message after a search that found nothing.
        binding.tvTypePlateNumber.setText(
            if (plateNumber().isEmpty()) R.string.technician_type_plate_number else R.string.technician_no_results
        )
    }

    /**
     * Keeps the row binding so binding can fill its views without lookups.
     */
    private class VehicleHolder(val binding: RecyclerItemTechnicianVehicleBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Declared inner so it can read the activity's vehicles list and layoutInflater.
     */
    private inner class VehicleAdapter : RecyclerView.Adapter<VehicleHolder>() {
        /**
         * attachToParent is false because the RecyclerView adds the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VehicleHolder(RecyclerItemTechnicianVehicleBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: VehicleHolder, position: Int) {
            holder.binding.tvPlateNumber.text = vehicles[position].plateNumber
            holder.binding.tvVehicleName.text = vehicles[position].name
        }

        override fun getItemCount() = vehicles.size
    }
}
