/*
 * Keeps one profile in LiveData, starting from fixed values. Each update method writes a copy with
 * one field changed, so observers see a new value on every edit.
 */
package com.quavefen.antcoin.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProfileViewModel : ViewModel() {

    private val _profileData = MutableLiveData(
            ProfileData(
                    name = "John Doe",
                    email = "johndoe@example.com",
                    phone = "123-456-7890"
            )
    )
    val profileData: LiveData<ProfileData> = _profileData

    fun updateName(newName: String) {
        // When the current value is null, the safe call yields null, null is written back and the
        // edit is dropped; the same holds for the two methods below.
        _profileData.value = _profileData.value?.copy(name = newName)
    }

    fun updateEmail(newEmail: String) {
        _profileData.value = _profileData.value?.copy(email = newEmail)
    }

    fun updatePhone(newPhone: String) {
        _profileData.value = _profileData.value?.copy(phone = newPhone)
    }

    fun saveProfileData() {
        // Saving is not implemented.
    }
}
