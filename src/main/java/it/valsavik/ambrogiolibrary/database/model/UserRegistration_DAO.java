/*
 * Holds a user's registration details (name, last name, company, email and a country chosen from a
 * list) for data binding, loaded from the first row of a Cursor or copied from another instance.
 * The country is stored as an index into countries. Reading the country name forces a negative
 * index to 0, so a name that was not found reads back as the first list entry. The completeness
 * test and equals both go through that name.
 */
package it.valsavik.ambrogiolibrary.database.model;

import android.database.Cursor;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import it.valsavik.ambrogiolibrary.BR;
import it.valsavik.ambrogiolibrary.Utils;

import java.util.List;
import java.util.Locale;

public class UserRegistration_DAO extends BaseObservable
{
	public final ObservableField<String> name = new ObservableField<>();
	public final ObservableField<String> lastname = new ObservableField<>();
	public final ObservableField<String> company = new ObservableField<>();
	public final ObservableField<String> email = new ObservableField<>();
	private int country;
	public final ObservableArrayList<String> countries = new ObservableArrayList<>();

	public UserRegistration_DAO()
	{
		super();

		List<String> countryList = Utils.getCountries();
		this.country = countryList.indexOf(Locale.getDefault().getDisplayCountry());
		this.countries.addAll(countryList);

		notifyPropertyChanged(BR.country);
	}

	/**
	 * Does not call this(), so countries comes from Utils.getCountriesForLocale for the given name
	 * rather than Utils.getCountries, and no BR.country notification is sent. An unlisted or null
	 * name gives index -1.
	 */
	public UserRegistration_DAO(
			String name,
			String lastname,
			String company,
			String country,
			String email
	)
	{
		this.countries.addAll(Utils.getCountriesForLocale(country));

		this.name.set(name);
		this.lastname.set(lastname);
		this.company.set(company);
		this.country = countries.indexOf(country);
		this.email.set(email);
	}

	/**
	 * Passes the country by name, so reading it clamps a negative index in the source to 0.
	 */
	public static UserRegistration_DAO copyFrom(UserRegistration_DAO registration_DAO)
	{
		return new UserRegistration_DAO(
				registration_DAO.getName(),
				registration_DAO.getLastame(),
				registration_DAO.getCompany(),
				registration_DAO.getCountryName(),
				registration_DAO.getEmail()
		);
	}

	/**
	 * Moves to the first row and reads only that row. A null or empty cursor gives a default
	 * instance with the locale's country.
	 */
	public static UserRegistration_DAO buildFromCursor(Cursor cursor)
	{
		if (cursor != null && cursor.getCount() > 0)
		{
			cursor.moveToFirst();
			int cNameColumn = cursor.getColumnIndex("user_name");
			int cLastNameColumn = cursor.getColumnIndex("user_surname");
			int cCountryColumn = cursor.getColumnIndex("user_country");
			int cCompanyColumn = cursor.getColumnIndex("user_company");
			int cEmailColumn = cursor.getColumnIndex("user_email");

			return new UserRegistration_DAO(
					cursor.getString(cNameColumn),
					cursor.getString(cLastNameColumn),
					cursor.getString(cCompanyColumn),
					cursor.getString(cCountryColumn),
					cursor.getString(cEmailColumn)
			);
		}
		else return new UserRegistration_DAO();
	}

	public String getName()
	{
		return name.get();
	}

	public void setName(String name)
	{
		this.name.set(name);
	}

	public String getLastame()
	{
		return lastname.get();
	}

	public void setLastname(String lastname)
	{
		this.lastname.set(lastname);
	}

	public String getCompany()
	{
		return company.get();
	}

	public void setCompany(String company)
	{
		this.company.set(company);
	}

	@Bindable public int getCountry()
	{
		return country;
	}

	public void setCountry(int country)
	{
		this.country = country;
	}

	/**
	 * Changes state as it reads: a negative index is set to 0 for good. An empty countries list
	 * makes the lookup throw IndexOutOfBoundsException.
	 */
	public String getCountryName()
	{
		if (this.country < 0)
		{
			this.country = 0;
		}
		return this.countries.get(this.country);
	}

	public String getEmail()
	{
		return email.get();
	}

	public void setEmail(String email)
	{
		this.email.set(email);
	}

	/**
	 * String concatenation writes a missing part as "null", e.g. name "Ada" with no last name
	 * gives "Ada null".
	 */
	public String getFullName()
	{
		return name.get() + " " + lastname.get();
	}

	public boolean testNullItem(String item)
	{
		return item == null || item.length() == 0;
	}

	/**
	 * True when name, company, country name or email is null or empty; the last name is not
	 * checked. Calling it can clamp the country index through getCountryName.
	 */
	public boolean testNull()
	{
		return testNullItem(getName()) ||
				testNullItem(getCompany()) ||
				testNullItem(getCountryName()) ||
				testNullItem(getEmail());
	}

	/**
	 * Two nulls are equal. A null on either side alone ends in the caught NullPointerException and
	 * returns false.
	 */
	public boolean testEquals(String thisItem, String thatItem)
	{
		if (thisItem == null && thatItem == null) return true;
		else
		{
			try
			{
				return thisItem.contentEquals(thatItem);
			}
			catch (NullPointerException e)
			{
				return false;
			}
		}
	}

	/**
	 * Compares the five values by content, with the country compared by name, so two instances
	 * with different lists but the same country name are equal. Calling it can clamp the country
	 * index of both objects.
	 */
	@Override public boolean equals(Object obj)
	{
		UserRegistration_DAO user = (UserRegistration_DAO) obj;

		return testEquals(user.getName(), getName()) &&
				testEquals(user.getLastame(), getLastame()) &&
				testEquals(user.getCompany(), getCompany()) &&
				testEquals(user.getCountryName(), getCountryName()) &&
				testEquals(user.getEmail(), getEmail());
	}
}
